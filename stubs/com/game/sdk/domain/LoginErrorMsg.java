// Stand-in for the channel SDK's login error.
package com.game.sdk.domain;

public class LoginErrorMsg {

	public int code;
}
