// Stand-in for the game SDK's user centre, a sign-in service: nobody is signed in here.
package com.ct108.sdk.usercenter;

import android.util.Log;

public class Ct108UserSdk {
	public static void init() {
	}

	public static String GetUserName() {
		return null;
	}

	public static boolean GetIsLogined() {
		return false;
	}

	public static void ShowModifyNameDialog() {
		Log.i("Ct108UserSdk", "ShowModifyNameDialog");
	}

	public static void ShowUserCenter() {
		Log.i("Ct108UserSdk", "ShowUserCenter");
	}
}
