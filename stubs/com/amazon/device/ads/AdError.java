// Stand-in for the Amazon ads SDK: why a load failed.
package com.amazon.device.ads;

public class AdError {

	private final String message;

	AdError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
