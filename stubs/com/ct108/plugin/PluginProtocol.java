// Stand-in for the game SDK plug-in host's plug-in base class: the host calls these methods.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Context;

import com.ct108.plugin.callback.LogoutCallback;

import java.util.HashMap;
import java.util.Hashtable;

public abstract class PluginProtocol {
	public void InitInApplication(Context application) {
	}

	public abstract void InitInActivity(Context activity, ConfigInfo configInfo);
	public abstract void InitInStartActivity(Activity activity, ConfigInfo configInfo);
	public abstract String getUserId();
	public abstract String getUserName();
	public abstract boolean isLogined();
	public abstract void login();
	public abstract void logout();
	public abstract void waitingForExit(LogoutCallback callback);
	public abstract void accountSwitch();
	public abstract void destroy();
	public abstract void moreGame();
	public abstract String getSessionID();
	public abstract boolean isMusicEnabled();
	public abstract void OnPayOrder(Hashtable<String, String> info);
	public abstract void modifyName();
	public abstract void enterPlatform();
	public abstract String getLoginExtraUrl();
	public abstract HashMap<String, String> getPayExtraUrl();
}
