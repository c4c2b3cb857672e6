// Stand-in for the game SDK's JSON helper.
package com.ct108.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	public static String getString(JSONObject json, String key) throws JSONException {
		return json.getString(key);
	}
}
