/*
 * Ties the Huawei game float window to the host activity's lifecycle: it is shown on resume and
 * hidden on pause, and the other lifecycle callbacks do nothing.
 */
package com.ct108.sdk.huawei;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.ct108.plugin.IPluginActivity;
import com.huawei.android.hms.agent.HMSAgent;

public class HuaweiPluginActivity extends IPluginActivity {
	/**
	 * Static, so one flag is shared by every instance in the process and the first onCreate sets
	 * it.
	 */
	private static boolean isConnected = false;
	private Activity activity;
	public HuaweiPluginActivity(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate() {
		if(!isConnected)
		{
			isConnected = true;
		}
	}

	@Override
	public void finish() {
		
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onResume() {
		try
		{
			// If showing the float window throws, the stack trace is printed and swallowed so that
			// resume carries on.
			HMSAgent.Game.showFloatWindow(activity);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		HMSAgent.Game.hideFloatWindow(activity);
		
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}
}
