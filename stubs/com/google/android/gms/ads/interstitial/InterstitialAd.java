/*
 * Stand-in for the mobile ads SDK's interstitial ad: a load with a non-empty ad unit id brings a
 * test ad on the main thread, and show() puts it up in a plain dialog.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String text;
    private FullScreenContentCallback callback;

    private InterstitialAd(String text) {
        this.text = text;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("The ad unit id is empty."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(request.toString()));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent())
                .show();
    }
}
