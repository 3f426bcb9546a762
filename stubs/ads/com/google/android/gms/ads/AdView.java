// Stand-in for the ads SDK, which no registry serves: an empty banner; a tap on it opens the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements AdRequest.Ad {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void loadAd(AdRequest request) {
        AdRequest.load(getContext(), this);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (adListener != null) adListener.onAdOpened();
        return true;
    }
}
