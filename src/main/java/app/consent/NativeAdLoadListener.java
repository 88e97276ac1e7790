/*
 * Displays a freshly loaded native ad in the fragment's template, first applying a NativeAdStyle,
 * then making the template visible, then binding the ad.
 */
package app.consent;

import android.util.Log;
import android.view.View;

import app.license.NativeAdStyle;

import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    private final HomeFragment fragment;

    public NativeAdLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Show the ad.
        Log.d("NativeAd", "Native Ad Loaded");
        NativeAdStyle nativeAdStyle = new NativeAdStyle();

        // A new style is built for every loaded ad, and setVisibility undoes any GONE left by
        // NativeAdErrorListener after an earlier failure.
        this.fragment.nativeTemplate.setStyles(nativeAdStyle);
        this.fragment.nativeTemplate.setVisibility(View.VISIBLE);
        this.fragment.nativeTemplate.setNativeAd(ad);

    }
}
