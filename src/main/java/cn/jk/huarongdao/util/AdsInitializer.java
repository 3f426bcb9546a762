/*
 * Starts the Mobile Ads SDK with the given activity and a fixed app ID.
 */
package cn.jk.huarongdao.util;

import com.google.android.gms.ads.MobileAds;

import cn.jk.huarongdao.ui.activity.MainActivity;

public class AdsInitializer {

    public static void initAds(MainActivity mainActivity) {
        MobileAds.initialize(mainActivity, "YOUR_ADMOB_APP_ID");
    }
}
