// Stand-in for the Amazon ads SDK: the banner sizes.
package com.amazon.device.ads;

public enum AdSize {
	SIZE_AUTO, SIZE_300x50, SIZE_320x50, SIZE_600x90, SIZE_728x90, SIZE_1024x50, SIZE_300x250
}
