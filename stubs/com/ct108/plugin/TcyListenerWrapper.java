// Stand-in for the game SDK plug-in host's listener: it receives the plug-in's account events.
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyListenerWrapper {
	private static final TcyListenerWrapper instance = new TcyListenerWrapper();

	public static TcyListenerWrapper getInstance() {
		return instance;
	}

	public void onCallback(int code, String message, Hashtable<String, String> info) {
		Log.i("TcyListenerWrapper", "onCallback " + code + " " + message);
	}
}
