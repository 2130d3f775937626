// Stand-in for the BzSDK framework's channel parameters.
package com.bzsuper.sdk;

public class SDKParams {
}
