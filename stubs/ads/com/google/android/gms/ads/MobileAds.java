// Stand-in for the ads SDK, which no registry serves: the app's own code runs against it; it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
