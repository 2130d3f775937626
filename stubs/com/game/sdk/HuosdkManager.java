// Stand-in for the channel's SDK: init needs a network, every login succeeds, every payment is unpaid.
package com.game.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bzsuper.sdk.SDKTools;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HuosdkManager {

	private static HuosdkManager instance;
	private List<OnLoginListener> loginListeners = new ArrayList<>();
	private List<OnLogoutListener> logoutListeners = new ArrayList<>();
	private int logins;

	public static HuosdkManager getInstance()
	{
		if(instance == null){
			instance = new HuosdkManager();
		}
		return instance;
	}

	public void setDirectLogin(boolean directLogin) {}

	public void setFloatInitXY(int x, int y) {}

	public void initSdk(Context context, OnInitSdkListener listener)
	{
		if(SDKTools.isNetworkAvailable(context)) listener.initSuccess("200", "init success");
		else listener.initError("0", "no network");
	}

	public void addLoginListener(OnLoginListener listener) { loginListeners.add(listener); }

	public void addLogoutListener(OnLogoutListener listener) { logoutListeners.add(listener); }

	public void showLogin(boolean isShowQuickLogin)
	{
		final LogincallBack callBack = new LogincallBack();
		callBack.mem_id = "" + (++logins);
		callBack.user_token = UUID.randomUUID().toString();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (OnLoginListener listener : loginListeners) {
					listener.loginSuccess(callBack);
				}
			}
		});
	}

	public void logout() { notifyLogout(1); }

	public void switchAccount() { notifyLogout(2); }

	private void notifyLogout(int type)
	{
		for (OnLogoutListener listener : logoutListeners) {
			listener.logoutSuccess(type, "200", "logout");
		}
	}

	public void showFloatView() { Log.d("HuosdkManager", "showFloatView"); }

	public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack)
	{
		Log.d("HuosdkManager", "setRoleInfo " + roleInfo.role_id + " " + roleInfo.role_name + " level " + roleInfo.role_level + " server " + roleInfo.server_id);
		callBack.submitSuccess();
	}

	public void showPay(CustomPayParam payParam, OnPaymentListener listener)
	{
		PaymentErrorMsg errorMsg = new PaymentErrorMsg();
		errorMsg.msg = "order " + payParam.cp_order_id + " unpaid: " + payParam.product_desc;
		listener.paymentError(errorMsg);
	}

	public void recycle()
	{
		loginListeners.clear();
		logoutListeners.clear();
	}
}
