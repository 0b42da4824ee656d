// Stand-in for the Flurry SDK: the ad sizes.
package com.flurry.android;

public enum FlurryAdSize {
	FULLSCREEN
}
