// Stand-in for the Amazon ads SDK: the targeting of a load; the stand-in targets no one.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
