/*
 * Forwards a Context to the ad SDK's initialize call through one static helper.
 */
package com.meldaza.cholimba.config;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
