// Stand-in for the BzSDK framework (the host): it logs each result under tag BzSDK.
package com.bzsuper.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class BzSDK {

	private static BzSDK instance;
	private Context context;
	private ActivityCallbackAdapter activityCallback;

	public static BzSDK getInstance()
	{
		if(instance == null){
			instance = new BzSDK();
		}
		return instance;
	}

	public void init(Activity activity) { context = activity; }

	public void onDestroy() { activityCallback.onDestroy(); }

	public Context getContext() { return context; }

	public void setActivityCallback(ActivityCallbackAdapter callback) { activityCallback = callback; }

	public void runOnMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }

	public void onResult(int code, String msg) { Log.d("BzSDK", "onResult " + code + " " + msg); }

	public void onLoginResult(String result) { Log.d("BzSDK", "onLoginResult " + result); }

	public void onLogout() { Log.d("BzSDK", "onLogout"); }

	public void onSwitchAccount() { Log.d("BzSDK", "onSwitchAccount"); }
}
