// Stand-in for the game SDK plug-in host's helpers: switching to its game activity and posting to the main thread.
package com.ct108.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TcyPluginWrapper {
	public static void SwitchToGameActivity(Activity activity) {
		Log.i("TcyPluginWrapper", "SwitchToGameActivity from " + activity.getClass().getSimpleName());
	}

	public static void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
