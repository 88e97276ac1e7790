/*
 * Checks the ads on the app's screens through AppTest. The native ad on Home shows its test text
 * and hides when a load fails. A loaded interstitial holds back the cast click until it is closed.
 * The user manual's banner becomes non-personalized once the stored consent flag is false. The ad
 * texts come from the request's extras, so they show whether a request was personalized.
 */
package com.fentaren.phonecarmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.consent.NativeAdErrorListener;

import com.fentaren.phonecarmirror.ui.connection.ConnectionFragment;
import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdsTest extends AppTest {

    @Test
    public void nativeAdShowsInTemplateAndFailedLoadHidesIt() {
        start();
        HomeFragment home = fragment();
        // With false as the second argument the reload brings the non-personalized test ad, as the
        // assertion below shows.
        HomeFragment.refreshNativeAd(home, false);
        idle();
        assertEquals(View.VISIBLE, home.nativeTemplate.getVisibility());
        assertEquals("Non-personalized test ad", text(R.id.my_template));

        new NativeAdErrorListener(home).onAdFailedToLoad(new LoadAdError("No fill."));
        assertEquals(View.GONE, home.nativeTemplate.getVisibility());
    }

    @Test
    public void loadedInterstitialHoldsTheClickUntilClosed() {
        start();
        click(R.id.st);
        ConnectionFragment connection = fragment();
        assertNotNull(connection.interstitialAd);
        click(R.id.castbtn);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // Nothing is started while the ad is up; the cast settings open only after it is
        // dismissed.
        assertNull(started());

        ad.dismiss();
        idle();
        assertEquals("android.settings.CAST_SETTINGS", started().getAction());
        assertNotNull(connection.interstitialAd);
    }

    @Test
    public void bannerIsPersonalizedUnlessConsentIsRefused() {
        start();
        click(R.id.uu);
        assertEquals("Personalized test ad", text(R.id.bannerContainer));

        // commit() writes at once, so the flag is already false when the banner reloads on the
        // next visit.
        activity.getSharedPreferences("GdprC", Context.MODE_PRIVATE).edit().putBoolean("isConsent", false).commit();
        activity.onBackPressed();
        idle();
        click(R.id.uu);
        assertEquals("Non-personalized test ad", text(R.id.bannerContainer));
    }
}
