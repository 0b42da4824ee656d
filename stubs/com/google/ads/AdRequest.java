// Stand-in for the AdMob SDK: one ad request, and the reason a load fails.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST("Invalid ad request: no ad unit id");

		private final String description;

		ErrorCode(String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}
	}

	/** The stand-in's ads are the same on every device, so test devices change nothing. */
	public void addTestDevice(String deviceId) {
	}

	/** The answer to a load for this unit id: null when an ad is received. */
	static ErrorCode check(String adUnitId) {
		return adUnitId == null || adUnitId.isEmpty() ? ErrorCode.INVALID_REQUEST : null;
	}
}
