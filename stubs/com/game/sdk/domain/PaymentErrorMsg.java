// Stand-in for the channel SDK's payment error.
package com.game.sdk.domain;

public class PaymentErrorMsg {

	public String msg;
}
