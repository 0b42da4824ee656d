// Stand-in for the Amazon ads SDK: it keeps the app key that every load checks.
package com.amazon.device.ads;

public class AdRegistration {

	static String appKey;

	public static void setAppKey(String appKey) {
		AdRegistration.appKey = appKey;
	}
}
