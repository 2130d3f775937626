// Stand-in for the channel SDK's role submission callback.
package com.game.sdk.domain;

public interface SubmitRoleInfoCallBack {

	void submitSuccess();

	void submitFail(String msg);
}
