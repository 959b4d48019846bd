// Stand-in for the Audience Network ad SDK; it shows no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
