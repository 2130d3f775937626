// Stand-in for the channel SDK's login listener.
package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;

public interface OnLoginListener {

	void loginSuccess(LogincallBack loginCallBack);

	void loginError(LoginErrorMsg errorMsg);
}
