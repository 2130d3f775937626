/*
 * Adapts an external SDK manager to the BzSDK callback interface. Initialization registers init,
 * login and logout listeners plus an activity destroy hook, and each listener turns results into
 * BzSDK result codes or login JSON. A single instance tracks progress through SDKState, which
 * login() and isLogined() compare by ordinal, so the enum's declared order matters. switchLogin,
 * logout, submitGameData and pay all use sdkManager, which is only assigned in initSDK(), so
 * initialization has to come first. pay checks login, network and order ID, then builds role and
 * payment parameters and forwards the outcome.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.bzsuper.sdk.ActivityCallbackAdapter;
import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.SDKTools;
import com.bzsuper.sdk.UserExtraData;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import org.json.JSONObject;

public class SyzhijiaSDK {

	/**
	 * Declared order forms a progression. login() treats anything before StateInited as needing
	 * init. isLogined() accepts StateLogined or later, which with this order means StateLogined
	 * alone.
	 */
	enum SDKState {
		StateDefault,
		StateIniting,
		StateInited,
		StateLogin,
		StateLogined,
	}
	
	private Activity context;
	private HuosdkManager sdkManager; 

	/**
	 * Created lazily on the first getInstance() call and reused after that.
	 */
	private static SyzhijiaSDK instance = null;
	private SDKState state = SDKState.StateDefault;
	
	private SyzhijiaSDK()
	{
	}
	
	public static SyzhijiaSDK getInstance()
	{
		if(instance == null){
			instance = new SyzhijiaSDK();
		}
		return instance;
	}
	
	public void initSDK(Activity context,SDKParams sdkParams)
	{
		// Stored before init because initSDK() passes it to initSdk, and exit() builds its dialog
		// on it.
		this.context = context;
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	/**
	 * Also reached from login(). Each run fetches the manager, sets display options, starts init
	 * and adds listeners. It marks StateIniting until a callback moves the state to StateInited or
	 * back to StateDefault.
	 */
	public void initSDK()
	{
		state = SDKState.StateIniting;
		sdkManager = HuosdkManager.getInstance();  
		sdkManager.setDirectLogin(false);
		sdkManager.setFloatInitXY(500,200);
		sdkManager.initSdk(context, new OnInitSdkListener() {
			@Override
			public void initSuccess(String code, String msg) {
				BzSDK.getInstance().onResult(1,"init success");
				state = SDKState.StateInited;
			}
			@Override
			public void initError(String code, String msg) {
				state = SDKState.StateDefault;
				BzSDK.getInstance().onResult(2, "init failed.resultCode:" + code);
			}
		});

		sdkManager.addLoginListener(new OnLoginListener() {
			@Override
			public void loginSuccess(LogincallBack loginCallBack) {
				// Login success moves to StateLogined, the only state isLogined(), and therefore
				// pay(), accepts.
				state = SDKState.StateLogined;
				sdkManager.showFloatView();

				// If a put throws, the exception is only printed, and the partial JSON, at worst
				// "{}", is still passed on.
				JSONObject jo = new JSONObject();
				try {
					jo.put("user_id", loginCallBack.mem_id);
					jo.put("user_token", loginCallBack.user_token);

				} catch (Exception e) {
					e.printStackTrace();
				}

				BzSDK.getInstance().onLoginResult(jo.toString());
			}
			@Override
			public void loginError(LoginErrorMsg errorMsg) {
				// Falls back to StateInited so a later login() call skips re-initialization.
				state = SDKState.StateInited;
				BzSDK.getInstance().onResult(5, "login failed.resultCode:" + errorMsg.code);
			}
		});

		sdkManager.addLogoutListener(new OnLogoutListener() {
			@Override
			public void logoutSuccess(int type, String code, String msg) {
				// Types 1 and 2 clear the login state. Type 3 reopens the login UI without
				// touching state, and any other type is ignored.
				if (type == 1) {
					state = SDKState.StateInited;
					BzSDK.getInstance().onLogout();
				}
				if (type == 2) {
					state = SDKState.StateInited;
					BzSDK.getInstance().onSwitchAccount();
				}
				if (type == 3) {
					sdkManager.showLogin(true);
				}
			}

			@Override
			public void logoutError(int type, String code, String msg) {

			}
		});

		BzSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){

			@Override
			public void onDestroy() {
				super.onDestroy();
				// Releases the manager when the host activity is destroyed.
				sdkManager.recycle();
			}
		});
	}
	
	private void parseSDKParams(SDKParams sdkParams)
	{

	}
	
	public void login()
	{
		// Example: from StateDefault (ordinal 0) or StateIniting (1), init runs again. From
		// StateInited (2) or later, control goes straight to the network check.
		if(state.ordinal() < SDKState.StateInited.ordinal())
		{
			initSDK();
		}
		
		if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())){
			BzSDK.getInstance().onResult(0, "The network now is unavailable");
			return;
		}

		sdkManager.showLogin(false);
	}
	
	public void switchLogin(){
		sdkManager.switchAccount();
	}
	
	public void logout(){
		sdkManager.logout();
	}
	
	public void showUserCenter()
	{

	}
	
	public void exit()
	{
		// The positive button's listener is empty, so it only closes the dialog. The neutral
		// button ends the process with System.exit(0). Being cancelable, the dialog can also be
		// dismissed with back.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出确认");
		builder.setMessage("确定退出吗？");
		builder.setCancelable(true);
		builder.setPositiveButton("取消", new  DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {	
			}
		});
		
		builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				System.exit(0);
			}});
		builder.show();
	}
	
	public void submitGameData(UserExtraData userExtraData){
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRolelevel_ctime(userExtraData.getRoleCreateTime() + "");
		roleInfo.setRolelevel_mtime(userExtraData.getRoleLevelUpTime() + "");
		roleInfo.setParty_name("");
		roleInfo.setRole_balence(1);
		roleInfo.setRole_id(userExtraData.getRoleID());
		// Integer.valueOf throws NumberFormatException if the role level is not a decimal integer.
		roleInfo.setRole_level(Integer.valueOf(userExtraData.getRoleLevel()));
		roleInfo.setRole_name(userExtraData.getRoleName());
		roleInfo.setRole_vip(1);
		roleInfo.setServer_id(userExtraData.getServerID() + "");
		roleInfo.setServer_name(userExtraData.getServerName());
		roleInfo.setRole_type(userExtraData.getDataType());

		// Both callbacks are empty, so submission results are not forwarded to BzSDK.
		sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {

			@Override
			public void submitSuccess() {

			}

			@Override
			public void submitFail(String msg) {

			}
		});
	}

	public void pay(PayParams payParams)
	{
		// Checks run in order: login, network, then order ID. Each failure reports or shows a
		// message and returns before any payment call.
		if(!isLogined())
		{
			BzSDK.getInstance().onResult(2, "The sdk is not logined.");
			return;
		}
		
		if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())){
			BzSDK.getInstance().onResult(0, "The network now is unavailable");
			return;
		}
		
		// Order IDs shorter than 23 characters are rejected
		if("".equals(payParams.getOrderID()) || payParams.getOrderID().length() < 23)
		{
			BzSDK.getInstance().runOnMainThread(new Runnable() {
				public void run() {
					// Posted through runOnMainThread because a Toast has to be shown on the UI
					// thread.
					Toast.makeText(context, "订单号异常,请稍候重试", Toast.LENGTH_SHORT).show();
				}
			});
			return;
		}

		RoleInfo roleInfo = new RoleInfo();
		// Creation and level-up times are both the current time in whole seconds, e.g. 5999 ms
		// becomes "5".
		roleInfo.setRolelevel_ctime("" + System.currentTimeMillis() / 1000);
		roleInfo.setRolelevel_mtime("" + System.currentTimeMillis() / 1000);
		roleInfo.setParty_name("");
		roleInfo.setRole_balence(1);
		roleInfo.setRole_id(payParams.getRoleId());
		roleInfo.setRole_level(payParams.getRoleLevel());
		roleInfo.setRole_name(payParams.getRoleName());
		roleInfo.setRole_vip(1);
		roleInfo.setServer_id(payParams.getServerId() + "");
		roleInfo.setServer_name(payParams.getServerName());
		roleInfo.setRole_type(1);

		CustomPayParam cpp = new CustomPayParam();
		cpp.setCp_order_id(payParams.getOrderID());
		cpp.setProduct_price((float)payParams.getPrice());
		cpp.setProduct_count(payParams.getBuyNum());
		cpp.setProduct_id(payParams.getProductId());
		cpp.setProduct_name(payParams.getProductName());
		String defaultProductDesc = "产品描述";
		// Null or empty descriptions get the default text, as does any description containing the
		// character '0', such as "100 gems".
		if(payParams.getProductDesc() == null || "".equals(payParams.getProductDesc())){
			cpp.setProduct_desc(defaultProductDesc);
		}else {
			if(payParams.getProductDesc().contains("0"))
			{
				cpp.setProduct_desc(defaultProductDesc);
			}else {
				cpp.setProduct_desc(payParams.getProductDesc());
			}
		}
		cpp.setExchange_rate(payParams.getRatio());
		cpp.setCurrency_name(payParams.getProductName());
		// The order ID is sent twice, as the order field and as the ext field.
		cpp.setExt(payParams.getOrderID());
		cpp.setRoleinfo(roleInfo);

		sdkManager.showPay(cpp, new OnPaymentListener() {
			@Override
			public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
				// 10 reports payment success and 11 failure; the other codes used here are 0 no
				// network, 1 init done, 2 init failed or not logged in and 5 login failed.
				BzSDK.getInstance().onResult(10, ""+callbackInfo.msg);
			}

			@Override
			public void paymentError(PaymentErrorMsg errorMsg) {
				BzSDK.getInstance().onResult(11, ""+errorMsg.msg);
			}
		});
	}
	
	
	public boolean isLogined()
	{
		return state.ordinal() >= SDKState.StateLogined.ordinal();
	}
}
