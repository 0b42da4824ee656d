// Stand-in for the AdMob SDK: the common type of its banner and interstitial ads.
package com.google.ads;

public interface Ad {
}
