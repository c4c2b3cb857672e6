/*
 * Stores the Context passed to init in one static field, replacing any earlier one.
 */
package com.ct108.sdk.huawei;

import android.content.Context;

public class PluginToast {
	private static Context context;

	public static void init(Context context) {
		PluginToast.context = context;
	}
}
