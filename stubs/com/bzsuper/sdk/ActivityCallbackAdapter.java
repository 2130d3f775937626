// Stand-in for the BzSDK framework's activity callback.
package com.bzsuper.sdk;

public class ActivityCallbackAdapter {

	public void onDestroy() {}
}
