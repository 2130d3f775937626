// Stand-in for the channel SDK's payment result.
package com.game.sdk.domain;

public class PaymentCallbackInfo {

	public String msg;
}
