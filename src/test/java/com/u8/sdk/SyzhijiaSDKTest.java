/*
 * Checks SyzhijiaSDK against the two SDKs it bridges by reading the Log buffer: results for the
 * game under tag BzSDK and calls into the channel under tag HuosdkManager. setUp resets the three
 * singletons by reflection, so each test starts fresh with init already logged as code 1. Work
 * posted to the main looper, such as login results, runs only when a test calls idle. Going
 * offline clears the active network, which turns init, login and pay into network errors.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.UserExtraData;
import com.game.sdk.HuosdkManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SyzhijiaSDKTest {

	private Activity activity;
	private SyzhijiaSDK sdk;

	@Before
	public void setUp() throws Exception
	{
		// Each class keeps its singleton in a static field named instance. Clearing it keeps login
		// counts and listeners from leaking between tests, and loginReportsEachLoginOnce relies on
		// this to see user_id 1 first.
		for (Class<?> c : new Class<?>[] { SyzhijiaSDK.class, BzSDK.class, HuosdkManager.class }) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		BzSDK.getInstance().init(activity);
		sdk = SyzhijiaSDK.getInstance();
		sdk.initSDK(activity, new SDKParams());
	}

	/**
	 * Joins every message logged under the tag in logging order, each followed by a newline, so
	 * assertions can match the whole sequence at once.
	 */
	private String log(String tag)
	{
		String text = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text += item.msg + "\n";
		}
		return text;
	}

	private void offline()
	{
		// SDKTools.isNetworkAvailable reads getActiveNetworkInfo, so a null active network makes
		// it return false.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	private void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void init()
	{
		assertEquals("onResult 1 init success\n", log("BzSDK"));
		offline();
		sdk.initSDK();
		// Re-running init offline is expected to report code 2, carrying the channel's result code
		// 0 from initError.
		assertTrue(log("BzSDK").endsWith("\nonResult 2 init failed.resultCode:0\n"));
	}

	@Test
	public void loginReportsEachLoginOnce()
	{
		sdk.login();
		idle();
		sdk.logout();
		sdk.login();
		idle();
		assertTrue(sdk.isLogined());
		// user_id comes from the channel's login counter, which starts at 1. The token is a
		// 36-character UUID. The pattern fixes the order login, logout, login, with each login
		// reported exactly once.
		assertTrue(log("BzSDK").matches("onResult 1 init success\nonLoginResult \\{\"user_id\":\"1\",\"user_token\":\"[-0-9a-f]{36}\"}\nonLogout\nonLoginResult \\{\"user_id\":\"2\".*}\n"));
		// showFloatView is expected once per successful login.
		assertEquals("showFloatView\nshowFloatView\n", log("HuosdkManager"));
		offline();
		// Offline login is expected to fail at once with code 0, before anything is posted, so no
		// idle is needed.
		sdk.login();
		assertTrue(log("BzSDK").endsWith("\nonResult 0 The network now is unavailable\n"));
	}

	@Test
	public void switchAccount()
	{
		sdk.switchLogin();
		assertEquals("onResult 1 init success\nonSwitchAccount\n", log("BzSDK"));
	}

	@Test
	public void logout()
	{
		sdk.logout();
		assertEquals("onResult 1 init success\nonLogout\n", log("BzSDK"));
	}

	@Test
	public void exitAsksFirst()
	{
		sdk.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出吗？", shadowOf(dialog).getMessage().toString());
		// Confirming the dialog must dismiss it; only that is checked here.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void submitGameData()
	{
		UserExtraData data = new UserExtraData();
		data.roleID = "r1";
		data.roleName = "Hero";
		data.roleLevel = "12";
		data.serverID = 3;
		sdk.submitGameData(data);
		// The role fields are expected to reach setRoleInfo unchanged, as the logged line joins
		// them in order.
		assertEquals("setRoleInfo r1 Hero level 12 server 3\n", log("HuosdkManager"));
	}

	@Test
	public void payChecksLoginNetworkAndOrderID()
	{
		PayParams params = new PayParams();
		params.orderID = "1234567890123456789012";
		params.productDesc = "gems";
		sdk.pay(params);
		// Paying before any login must stop at code 2 without reaching the channel.
		assertTrue(log("BzSDK").endsWith("onResult 2 The sdk is not logined.\n"));
		sdk.login();
		idle();
		sdk.pay(params);
		idle();
		// A 22-character order ID is rejected with a toast and never reaches showPay, which would
		// otherwise log code 11.
		assertEquals("订单号异常,请稍候重试", ShadowToast.getTextOfLatestToast());
		assertFalse(log("BzSDK").contains("onResult 11"));
		// With 23 characters the order reaches showPay, and its error message is passed through as
		// code 11.
		params.orderID += "3";
		sdk.pay(params);
		assertTrue(log("BzSDK").endsWith("\nonResult 11 order 12345678901234567890123 unpaid: gems\n"));
		offline();
		// The network check is expected to fail with code 0 even when logged in with a valid ID.
		sdk.pay(params);
		assertTrue(log("BzSDK").endsWith("\nonResult 0 The network now is unavailable\n"));
	}

	@Test
	public void releaseOnDestroy()
	{
		// onDestroy reaches the activity callback that SyzhijiaSDK registered. After it, logout
		// must log nothing, so the logout listener is expected to be released.
		BzSDK.getInstance().onDestroy();
		sdk.logout();
		assertEquals("onResult 1 init success\n", log("BzSDK"));
	}
}
