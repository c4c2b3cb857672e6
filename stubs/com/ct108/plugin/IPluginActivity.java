// Stand-in for the game SDK plug-in host's activity hook: the host forwards its game activity's lifecycle here.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class IPluginActivity {
	public IPluginActivity(Activity activity) {
	}

	public abstract void onCreate();
	public abstract void finish();
	public abstract void onStart();
	public abstract void onRestart();
	public abstract void onResume();
	public abstract void onPause();
	public abstract void onStop();
	public abstract void onDestroy();
	public abstract void onNewIntent(Intent intent);
	public abstract void onConfigurationChanged(Configuration newConfig);
}
