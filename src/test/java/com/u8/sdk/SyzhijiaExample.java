/*
 * Runs one whole session under Robolectric and prints what the game is told. It binds BzSDK to a
 * fresh activity, initializes SyzhijiaSDK, logs in and then pays one order, idling the main looper
 * after each asynchronous step.
 */
package com.u8.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: the host's part, printing what the game receives.
@RunWith(RobolectricTestRunner.class)
public class SyzhijiaExample {

	@Test
	public void run()
	{
		// Sends Log output under every tag to standard output so each callback line shows in the
		// console as it happens.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BzSDK.getInstance().init(activity);
		SyzhijiaSDK sdk = SyzhijiaSDK.getInstance();
		sdk.initSDK(activity, new SDKParams());
		sdk.login();
		// Login results are posted to the main looper, which Robolectric holds until idled;
		// without this, pay would find no login yet.
		shadowOf(Looper.getMainLooper()).idle();
		PayParams order = new PayParams();
		order.orderID = "20261216000000000000001";
		sdk.pay(order);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
