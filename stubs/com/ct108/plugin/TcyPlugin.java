// Stand-in for the game SDK plug-in host: it receives the plug-in's sign-in and payment results.
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyPlugin {
	private static final TcyPlugin instance = new TcyPlugin();

	public static TcyPlugin getInstance() {
		return instance;
	}

	public void onChannelLogined(int code, String message, Hashtable<String, String> info) {
		Log.i("TcyPlugin", "onChannelLogined " + code + " " + message);
	}

	public void onChannelPayed(int code, String message, Hashtable<String, String> info) {
		Log.i("TcyPlugin", "onChannelPayed " + code + " " + message);
	}
}
