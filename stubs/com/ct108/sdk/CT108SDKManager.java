// Stand-in for the game SDK's manager: its configurator hands out the host app's channel config.
package com.ct108.sdk;

import com.ct108.sdk.common.ConfigReader;

import org.json.JSONObject;

public class CT108SDKManager {
	private static final CT108SDKManager instance = new CT108SDKManager();
	private final Configurator configurator = new Configurator();

	public static CT108SDKManager getInstance() {
		return instance;
	}

	public Configurator getConfigurator() {
		return configurator;
	}

	public static class Configurator {
		public JSONObject getChannelInfo() {
			return ConfigReader.getInstance().getSection("channel");
		}
	}
}
