// Stand-in for the ads SDK, which no registry serves: a full-screen ad that opens and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd implements AdRequest.Ad {
    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        AdRequest.load(context, this);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    public void show() {
        if (adListener == null) return;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
