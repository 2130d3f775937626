// Stand-in for the channel SDK's logout listener.
package com.game.sdk.listener;

public interface OnLogoutListener {

	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
