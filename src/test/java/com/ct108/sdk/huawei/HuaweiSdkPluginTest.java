/*
 * Checks HuaweiSdkPlugin against the HMS Agent stub under Robolectric. Each test presets the
 * stub's static answer fields, drives the plugin as the host would, and then reads what reached
 * the host through the stubs' log lines and Robolectric's toast record. The stubs call back
 * synchronously, so sign-in and pay results are logged before the plugin call returns; only the
 * start-up switch waits on the main looper. Static stub fields outlive a test, so setUp resets the
 * float-window flag and the pay code and gives each test a freshly initialised activity.
 */
package com.ct108.sdk.huawei;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ct108.plugin.ConfigInfo;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;

import java.time.Duration;
import java.util.Hashtable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuaweiSdkPluginTest {
	/**
	 * JUnit builds a new test object for each test, so each test gets its own plugin.
	 */
	private final HuaweiSdkPlugin plugin = new HuaweiSdkPlugin();
	private Activity activity;

	@Before
	public void setUp() {
		// These static fields keep values from earlier tests; 30000 is the code the pay test
		// expects to become a cancelled payment.
		HMSAgent.Game.floatWindowShown = false;
		HMSAgent.Pay.code = 30000;
		activity = Robolectric.setupActivity(Activity.class);
		plugin.InitInActivity(activity, new ConfigInfo());
	}

	/**
	 * Returns the message of the newest log line under the tag, or null when nothing was logged
	 * there; the tests use null to show that a callback never came.
	 */
	private static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	/**
	 * The stub's login answers at once with loginCode and this player, whose level is 3, ts is
	 * 1500 and sign is session-sign. The newest TcyPlugin line is therefore this call's result, or
	 * an earlier line if this call sent none.
	 */
	private String login(int code, int isAuth) {
		HMSAgent.Game.loginCode = code;
		HMSAgent.Game.player = new GameUserData("890086000102", 3, isAuth, "1500", "session-sign");
		plugin.login();
		return last("TcyPlugin");
	}

	/**
	 * HMSAgent.Pay.request keeps the last PayReq sent, so a null result shows that no pay call
	 * happened only when the field was cleared first.
	 */
	private PayReq pay(Hashtable<String, String> order) {
		plugin.OnPayOrder(order);
		return HMSAgent.Pay.request;
	}

	@Test
	public void startsInApplicationAndSwitchesToGameAfter100ms() {
		plugin.InitInApplication(RuntimeEnvironment.getApplication());
		plugin.InitInStartActivity(activity, new ConfigInfo());
		// Nothing has switched at 99 ms, and one more millisecond runs the switch, which shows it
		// is posted with exactly a 100 ms delay.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(99));
		assertNull(last("TcyPluginWrapper"));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("SwitchToGameActivity from Activity", last("TcyPluginWrapper"));
		// Start-up alone sets the cpid suffix, before any sign-in.
		assertTrue(plugin.getLoginExtraUrl().endsWith("&cpid=900086000000"));
	}

	@Test
	public void signInKeepsTheSessionAndShowsTheFloatWindow() {
		assertEquals("onChannelLogined 0 登录成功", login(0, 1));
		assertEquals("890086000102", plugin.getUserId());
		assertEquals("session-sign", plugin.getSessionID());
		// The plugin builds the URL from the player's ts and level followed by the cpid: ts 1500
		// and level 3 give &ts=1500&playerLevel=3&cpid=900086000000.
		assertEquals("&ts=1500&playerLevel=3&cpid=900086000000", plugin.getLoginExtraUrl());
		assertEquals("890086000102", plugin.getPayExtraUrl().get("third_open_id"));
		assertTrue(HMSAgent.Game.floatWindowShown);
	}

	@Test
	public void signInFailuresReportTheirCodes() {
		// Codes 7004 and 7003 both report code 2 with different messages, and only 7003 also shows
		// a toast; -1 reports code 1.
		assertEquals("onChannelLogined 2 登录取消", login(7004, 1));
		assertEquals("onChannelLogined 2 用户取消实名认证", login(7003, 1));
		assertEquals("尊敬的用户，请进行实名认证", ShadowToast.getTextOfLatestToast());
		assertEquals("onChannelLogined 1 登录失败", login(-1, 1));
		// The log is cleared first, so the null shows that a successful code without isAuth 1
		// never calls the host.
		ShadowLog.reset();
		assertNull(login(0, 0));
	}

	@Test
	public void accountChangeTellsTheListenerThenSignsInAgain() {
		// The failed sign-in still hands the stub its LoginHandler. With loginCode now 0, onChange
		// first tells the listener code 4 and then signs in again, successfully this time.
		login(7004, 1);
		HMSAgent.Game.loginCode = 0;
		HMSAgent.Game.loginHandler.onChange();
		assertEquals("onCallback 4 原帐号登出成功，请重新登录新帐号", last("TcyListenerWrapper"));
		assertEquals("onChannelLogined 0 登录成功", last("TcyPlugin"));
	}

	@Test
	public void payOrderBecomesPayReqAndReportsTheResult() {
		// Each order value names its own key, so the joined fields show the mapping: notify_url
		// fills url, and the sdk_channel string "3" becomes the int 3.
		PayReq req = pay(HostExample.order());
		assertEquals("res_client_product_name res_client_product_desc res_client_application_id res_client_request_id"
				+ " res_client_amount res_client_merchant_id res_client_service_catalog res_client_merchant_name 3"
				+ " res_client_url_ver res_client_currency res_client_country res_client_sign res_client_notify_url"
				+ " res_client_ext_reserved", String.join(" ", req.productName, req.productDesc, req.applicationID,
				req.requestId, req.amount, req.merchantId, req.serviceCatalog, req.merchantName, "" + req.sdkChannel,
				req.urlVer, req.currency, req.country, req.sign, req.url, req.extReserved));
		// The default code 30000 reports 4; code 0 reports 1; and 30005 reports 2 and shows a
		// network toast.
		assertEquals("onChannelPayed 4 支付取消", last("TcyPlugin"));
		HMSAgent.Pay.code = 0;
		pay(HostExample.order());
		assertEquals("onChannelPayed 1 支付成功", last("TcyPlugin"));
		HMSAgent.Pay.code = 30005;
		pay(HostExample.order());
		assertEquals("onChannelPayed 2 支付失败", last("TcyPlugin"));
		assertEquals("网络连接异常，请确认网络连接", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payOrderSkipsAnEmptyUrlAndStopsAtABadChannel() {
		Hashtable<String, String> order = HostExample.order();
		// An empty notify_url leaves url null rather than empty.
		order.put("res_client_notify_url", "");
		assertNull(pay(order).url);
		// A channel that does not parse as an int stops before HMSAgent.Pay.pay, which leaves the
		// cleared request null, and still reports failure code 2.
		order.put("res_client_sdk_channel", "x");
		HMSAgent.Pay.request = null;
		assertNull(pay(order));
		assertEquals("onChannelPayed 2 支付失败", last("TcyPlugin"));
	}

	@Test
	public void huaweiInfoComesFromTheUserSdkConfig() {
		// getHuaweiInfo sets the static publicKey and changes the cpid in the login extra URL from
		// 900086000000 to 900086000111.
		plugin.getHuaweiInfo();
		assertEquals("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA", HuaweiSdkPlugin.publicKey);
		assertTrue(plugin.getLoginExtraUrl().endsWith("&cpid=900086000111"));
	}

	@Test
	public void floatWindowFollowsTheGameActivity() {
		// The hook shows the float window on resume and hides it on pause; the reset in setUp is
		// what makes the first assert meaningful.
		HuaweiPluginActivity pluginActivity = new HuaweiPluginActivity(activity);
		pluginActivity.onResume();
		assertTrue(HMSAgent.Game.floatWindowShown);
		pluginActivity.onPause();
		assertFalse(HMSAgent.Game.floatWindowShown);
	}

	@Test
	public void isLandscapeFollowsTheOrientation() {
		RuntimeEnvironment.setQualifiers("land");
		assertTrue(HuaweiSdkPlugin.isLandscape(RuntimeEnvironment.getApplication()));
		RuntimeEnvironment.setQualifiers("port");
		assertFalse(HuaweiSdkPlugin.isLandscape(RuntimeEnvironment.getApplication()));
	}
}
