// Stand-in for the Amazon ads SDK: what is known of a loaded ad; the stand-in knows nothing more.
package com.amazon.device.ads;

public class AdProperties {
}
