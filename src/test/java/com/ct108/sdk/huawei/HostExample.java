// The example, not a test: it plays the plug-in host's part under Robolectric, calling the plug-in in the
// order the host does. Run it with `mvn -q test -Dtest=HostExample`.
package com.ct108.sdk.huawei;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ct108.plugin.ConfigInfo;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;

import java.time.Duration;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs under Robolectric, so the plugin gets Android activities, a main looper and log records
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/** A pay order holding each res_client_* key the plug-in reads, each set to its own key. */
	static Hashtable<String, String> order() {
		Hashtable<String, String> order = new Hashtable<String, String>();
		// Splitting this string gives fourteen keys, and each value equals its key, so every field
		// of the resulting PayReq shows which key filled it.
		for (String key : ("product_name product_desc application_id request_id amount merchant_id service_catalog"
				+ " merchant_name url_ver currency country sign notify_url ext_reserved").split(" ")) {
			order.put("res_client_" + key, "res_client_" + key);
		}
		// The plugin parses sdk_channel as an int, so it needs a number rather than its key name.
		order.put("res_client_sdk_channel", "3");
		return order;
	}

	@Test
	public void run() {
		// Echoes Robolectric's log records to standard output, so the stubs' callback lines appear
		// in the run.
		ShadowLog.stream = System.out;
		HuaweiSdkPlugin plugin = new HuaweiSdkPlugin();
		// The host calls the application init first, then the start activity init, which posts the
		// game switch 100 ms later; the looper is therefore run for that long.
		plugin.InitInApplication(RuntimeEnvironment.getApplication());
		plugin.InitInStartActivity(Robolectric.setupActivity(Activity.class), new ConfigInfo());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		// A second activity plays the game activity the host switches to, and both the plugin and
		// its activity hook bind to it.
		Activity game = Robolectric.setupActivity(Activity.class);
		plugin.InitInActivity(game, new ConfigInfo());
		HuaweiPluginActivity pluginActivity = new HuaweiPluginActivity(game);
		pluginActivity.onCreate();
		pluginActivity.onResume();

		// The HMS Agent stub answers sign-in at once from these fields, so they must be set before
		// login; code 0 with isAuth 1 is a successful, verified sign-in.
		HMSAgent.Game.player = new GameUserData("890086000102", 3, 1, "1500", "session-sign");
		HMSAgent.Game.loginCode = 0;
		plugin.login();
		System.out.println("getUserId: " + plugin.getUserId() + ", getSessionID: " + plugin.getSessionID()
				+ ", getUserName: " + plugin.getUserName() + ", isLogined: " + plugin.isLogined());
		System.out.println("getLoginExtraUrl: " + plugin.getLoginExtraUrl() + ", getPayExtraUrl: " + plugin.getPayExtraUrl());

		// Pay.code keeps its default of 30000 here, which the plugin reports to the host as a
		// cancelled payment.
		plugin.OnPayOrder(order());
		plugin.getHuaweiInfo();
		plugin.modifyName();
		plugin.enterPlatform();
		pluginActivity.onPause();
	}
}
