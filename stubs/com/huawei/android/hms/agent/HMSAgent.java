// Stand-in for Huawei's HMS Agent (sign-in and billing), which this machine lacks. Its public static fields
// drive the answers and show what the plug-in asked for; billing answers unpaid.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class HMSAgent {
	public static void init(Application application) {
	}

	public static void connect(Activity activity, ConnectHandler handler) {
		handler.onConnect(0);
	}

	public static void checkUpdate(Activity activity) {
	}

	public static class Game {
		public static LoginHandler loginHandler;
		public static int loginCode = -1;
		public static GameUserData player;
		public static boolean floatWindowShown;

		public static void login(LoginHandler handler, int type) {
			loginHandler = handler;
			// Answers at once from the preset fields and ignores type; the real agent signs in
			// asynchronously.
			handler.onResult(loginCode, player);
		}

		public static void showFloatWindow(Activity activity) {
			floatWindowShown = true;
			Log.i("HMSAgent", "float window shown");
		}

		public static void hideFloatWindow(Activity activity) {
			floatWindowShown = false;
			Log.i("HMSAgent", "float window hidden");
		}
	}

	public static class Pay {
		public static PayReq request;
		public static int code = 30000;

		public static void pay(PayReq req, PayHandler handler) {
			request = req;
			// This stub shows no payment screen, unlike the real agent; it answers at once with
			// the preset code.
			handler.onResult(code, new PayResultInfo());
		}
	}
}
