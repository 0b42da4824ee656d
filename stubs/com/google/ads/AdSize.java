// Stand-in for the AdMob SDK: the banner sizes.
package com.google.ads;

public enum AdSize {
	BANNER, IAB_BANNER, IAB_LEADERBOARD, IAB_MRECT, SMART_BANNER
}
