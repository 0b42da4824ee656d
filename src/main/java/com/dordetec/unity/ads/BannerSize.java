/*
 * Banner sizes; declaration order matches the ids 0-7 of Banner.GetSizeById.
 */
package com.dordetec.unity.ads;

public enum BannerSize {

	Banner_300x50, Banner_320x50, Banner_468x60, Banner_600x90, Banner_728x90, 
	
	Banner_1024x50, Banner_300x250, Banner_Automatic 
	
}
