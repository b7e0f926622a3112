/*
 * Stand-in for the AdMob SDK: no ad service is reached. Initialisation does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
