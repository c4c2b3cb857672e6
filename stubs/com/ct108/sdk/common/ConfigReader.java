// Stand-in for the game SDK's config reader: the host app's config is one JSON file on the class path.
package com.ct108.sdk.common;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ConfigReader {
	public static final String CONFIG_FILE = "ct108_config.json";
	private static final ConfigReader instance = new ConfigReader();

	public static ConfigReader getInstance() {
		return instance;
	}

	public JSONObject getUserSDK() {
		return getSection("usersdk");
	}

	public JSONObject getSection(String name) {
		try (InputStream in = ConfigReader.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(name);
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + name + " from " + CONFIG_FILE, e);
		}
	}
}
