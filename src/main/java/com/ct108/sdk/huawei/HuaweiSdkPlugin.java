/*
 * Connects the host plugin framework to Huawei HMS for login and payment. InitInApplication
 * initialises HMSAgent. InitInActivity stores this instance and the activity in static fields,
 * connects, checks for updates and reads cpid. login runs through mLoginHandler, which saves the
 * session sign, timestamp, player id and level in static fields that getSessionID, getUserId,
 * getLoginExtraUrl and getPayExtraUrl read later. OnPayOrder builds a PayReq from an order table
 * and maps the HMS result code to the framework's payment status, and both flows report their
 * results through TcyPlugin.getInstance().
 */
package com.ct108.sdk.huawei;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.PluginProtocol;
import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.plugin.callback.LogoutCallback;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.common.ConfigReader;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.ct108.sdk.util.JsonUtil;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiSdkPlugin extends PluginProtocol {
	public static String TAG = "HuaweiPlugin";
	/**
	 * Set by InitInActivity and used by the toasts and float-window calls in the login and pay
	 * callbacks, so InitInActivity has to run before either flow.
	 */
	public static Activity mActivity;
	public static HuaweiSdkPlugin huaweiSdkPlugin;	
	/**
	 * sid, userID and logints stay null, and playerLeavel stays 0, until a login succeeds with
	 * isAuth 1.
	 */
	public static String sid;
	public static String userID;
	public static String logints;
	public static int playerLeavel = 0;
	/**
	 * InitInActivity fills this from the channel info, and getHuaweiInfo overwrites it together
	 * with publicKey when it runs.
	 */
	private static String cpID = "";
	public static String publicKey = "";
	public boolean isInitSuccess = false;

	public static HuaweiSdkPlugin getInstance() {
		// Returns null until InitInActivity has run on some instance.
		return huaweiSdkPlugin;
	}
	@Override
	public void InitInActivity(Context activity, ConfigInfo configInfo) {
		huaweiSdkPlugin= this;
		PluginToast.init(activity);
		mActivity = (Activity)activity;
		HMSAgent.connect(mActivity, new ConnectHandler(){
		    public void onConnect(int rst) {
		    	Log.i(TAG, "connect status:"+rst);
		    }
		});
		HMSAgent.checkUpdate(mActivity);//检测更新，不需要检测结果
		Ct108UserSdk.init();
		try {
			// On a JSONException the stack trace is printed and cpID keeps its previous value.
			cpID =  JsonUtil.getString(CT108SDKManager.getInstance().getConfigurator().getChannelInfo(),"cpid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void getHuaweiInfo() {
		JSONObject jsonSdk = ConfigReader.getInstance().getUserSDK();
		try {
			// JSONObject.getString throws when a key is missing. If publickey is absent, cpID is
			// already updated but publicKey keeps its old value, and the catch logs the error.
			cpID =  jsonSdk.getString("cpid");
			publicKey =  jsonSdk.getString("publickey");
			Log.i(TAG,cpID+" :"+publicKey);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Huawei ID exception:", e);
		}
	}
	@Override
	public void InitInStartActivity(final Activity activity,
			ConfigInfo configInfo) {
		// The Handler is bound to the calling thread's looper, so the switch to the game activity
		// runs there about 100 ms after this method returns.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				TcyPluginWrapper.SwitchToGameActivity(activity);
			}
		}, 100);
		
	}
	@Override
	public void InitInApplication(Context application) {
		super.InitInApplication(application);
		// The cast requires the context passed here to be the Application object.
		HMSAgent.init((Application) application);
	}
	@Override
	public String getUserId() {
		return userID;
	}

	@Override
	public String getUserName() {
		return Ct108UserSdk.GetUserName();
	}

	@Override
	public boolean isLogined() {
		return Ct108UserSdk.GetIsLogined();
	}

	@Override
	public void login() {
		// Both the login result and the account-change event come back through mLoginHandler.
		HMSAgent.Game.login(mLoginHandler,LOGIN_TYPE);//参数为登录方式。
	}
	/**
	 * Instance fields are initialised at construction, so LOGIN_TYPE already holds 1 when login
	 * runs, even though it is declared after that method.
	 */
	private final int LOGIN_TYPE = 1;
	
	@Override
	public void logout() {
	}
	
	@Override
	public void waitingForExit(final LogoutCallback callback) {
		TcyPluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
		
	}
	@Override
	public void accountSwitch() {
		
	}

	@Override
	public void destroy() {
		
	}

	@Override
	public void moreGame() {
		
	}

	@Override
	public String getSessionID() {
		return HuaweiSdkPlugin.sid;
	}
	@Override
	public boolean isMusicEnabled() {
		return true;
	}
	@Override
	public void OnPayOrder(Hashtable<String, String> info) {

		// Each field comes from an info key with the res_client_ prefix. The notify URL and
		// extReserved are set only when their values are non-empty.
		PayReq mPayReq = new PayReq();
		try {
			mPayReq.productName=info.get("res_client_product_name");// 商品的标题。
	        mPayReq.productDesc= info.get("res_client_product_desc");// 商品的描述信息。
	        mPayReq.applicationID=info.get("res_client_application_id");// 应用ID。
	        mPayReq.requestId=info.get("res_client_request_id");// 开发者请求ID。
	        mPayReq.amount=info.get("res_client_amount");// 支付金额。
	        mPayReq.merchantId=info.get("res_client_merchant_id");// 商户ID。
	        mPayReq.serviceCatalog=info.get("res_client_service_catalog");// 商品类型。
	        mPayReq.merchantName=info.get("res_client_merchant_name");
	        // A missing or non-numeric channel throws here; the catch logs it and reports a failed
	        // payment, and the incomplete request is not paid.
	        mPayReq.sdkChannel=Integer.parseInt(info.get("res_client_sdk_channel"));// 使用支付SDK版本信息;
	        mPayReq.urlVer=info.get("res_client_url_ver");// url版本。
	        mPayReq.currency=info.get("res_client_currency");// 货币种类。
	        mPayReq.country=info.get("res_client_country");// 货币国家码。
	        mPayReq.sign=info.get("res_client_sign");// 签名值。
	        if(checkNull(info.get("res_client_notify_url"))){
	        	mPayReq.url= info.get("res_client_notify_url");// 支付结果通知地址。
	        }
	        if(checkNull(info.get("res_client_ext_reserved"))){
	        	mPayReq.extReserved=info.get("res_client_ext_reserved");// 预留参数。
	        }
		}catch(Exception e)
		{
			mylog("is get exception when get pay info");
			mylog(info.toString());
			Log.e(TAG, "info exception", e);
			// Status 2 is the same failure code that the pay callback sends for failed payments.
			TcyPlugin.getInstance().onChannelPayed(2, "支付失败",null);
			return;
		}
		HMSAgent.Pay.pay(mPayReq, new PayHandler() {

			@Override
			public void onResult(int retCode, PayResultInfo payInfo) {
				// Starts as failure, so any retCode not listed in the switch ends up reported as
				// 2.
				int resultCode = 2;
				String msg="支付失败";
				// Framework status mapping: 0 becomes 1, 30000 becomes 4, and 30005 or any other
				// code becomes 2. For example, retCode 30005 shows a long network toast and then
				// sends (2, "支付失败").
				switch (retCode) {
				case 0://支付成功
				{
					resultCode = 1;
					msg="支付成功";
					break;
				}
					case 30000://支付取消
					{
						resultCode = 4;
						msg="支付取消";
						break;
					}
						case 30005://支付失败
						{
							resultCode = 2;
							msg="支付失败";
							Toast.makeText(mActivity, "网络连接异常，请确认网络连接", Toast.LENGTH_LONG).show();
							break;
						}
					default:
					{
						resultCode = 2;
						msg="支付失败";
						break;
					}
				}
				TcyPlugin.getInstance().onChannelPayed(resultCode, msg,null);
			}
		});
	
	}

	/**
	 * True only for ORIENTATION_LANDSCAPE; portrait or undefined orientation returns false.
	 */
	public static boolean isLandscape(Context context){
		Configuration thisConf = context.getResources().getConfiguration();
		return thisConf.orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
	/**
	 * 登录回调
	 */
	private LoginHandler mLoginHandler = new LoginHandler() {
		@Override
		public void onChange() {// 切换账号回调
			// Code 4 is sent to the listener first, and then login() starts a new HMS login for
			// the other account.
			TcyListenerWrapper.getInstance().onCallback(4, "原帐号登出成功，请重新登录新帐号", null);
			login();//切换账号
		}
		@Override
		public void onResult(int rtnCode, GameUserData gameUserData) {
			// Status sent to onChannelLogined: 0 on success, 2 for codes 7004 and 7003, and 1 for
			// any other code.
			int statusCode = -1;
			String errString = null;
			mylog("Login back code:" + rtnCode);
			// getIsAuth is read only when rtnCode is 0, so gameUserData is not dereferenced for
			// error codes. Only an authenticated result stores the session data.
			if (rtnCode == 0	&& gameUserData.getIsAuth() == 1) {
				statusCode = 0;
				sid = gameUserData.getGameAuthSign();
				logints = gameUserData.getTs();
				userID = gameUserData.getPlayerId();
				playerLeavel = gameUserData.getPlayerLevel();
				errString = "登录成功";
				try
				{
				// Errors from showing the float window are swallowed so that the login result is
				// still reported.
				HMSAgent.Game.showFloatWindow(mActivity);
				}catch (Exception e)
				{ }
			} 
			else if (rtnCode == 0&& gameUserData.getIsAuth() == 0) {
				// A success with isAuth 0 returns without reporting anything to TcyPlugin.
				return;
			}
			else if(rtnCode == 7004){
			    	statusCode = 2;
			    	errString = "登录取消";
			}
			else if(rtnCode == 7003){
			    	statusCode = 2;
			    	errString = "用户取消实名认证";
					Toast.makeText(mActivity, "尊敬的用户，请进行实名认证", Toast.LENGTH_LONG).show();
			}
			else {
				statusCode = 1;
				errString = "登录失败";
			}
			TcyPlugin.getInstance().onChannelLogined(statusCode, errString,null);
			mylog("is in");
		}
	};
	/**
	 * Returns true for a present, non-empty value and false for null or "", so OnPayOrder uses it
	 * as a has-value test.
	 */
	public boolean checkNull(String msg) {
		if(msg==null||msg.equals("")){
			Log.i(TAG,msg+"is null");
			return false;
		}else{
			return true;
		}
	}
	@Override
	public void modifyName() {
		Ct108UserSdk.ShowModifyNameDialog();
	}

	@Override
	public void enterPlatform() {
		Ct108UserSdk.ShowUserCenter();
	}
	@Override
	public String getLoginExtraUrl() {
		// Example: logints "1500", playerLeavel 3 and cpID "77" give
		// "&ts=1500&playerLevel=3&cpid=77". Before any login, ts is the text null and playerLevel
		// is 0.
		return "&ts="+logints+"&playerLevel="+playerLeavel+"&cpid="+cpID;
	}
	@Override
	public HashMap<String,String> getPayExtraUrl() {
		HashMap<String,String> hashMap = new HashMap<String,String>();
		// third_open_id is the Huawei player id from the last successful login, or null if no
		// login has succeeded yet.
		hashMap.put("user_type", "16");
		hashMap.put("third_open_id", userID);
		return hashMap;
	}
	
	public void mylog(String string){
		// Prepending "" turns a null argument into the text null rather than passing null to
		// Log.i.
		Log.i(TAG,""+string);
	}


}
