// Stand-in for the Start.io ad SDK; it shows no ads.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    /**
     * Does nothing, unlike the SDK.
     */
    public static void disableSplash() {
    }
}
