/* Stand-in for the mobile ads SDK's full-screen ad callback: a() dismissed, c() shown. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
