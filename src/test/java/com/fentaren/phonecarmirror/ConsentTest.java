/*
 * Checks the consent flow that Home runs on start, against the consent stubs. A first start shows
 * the form and stores the choice under isConsent in GdprC, and a status already held is stored
 * again without a form. Outside the EEA nothing is stored and the ad is personalized, and a failed
 * update leaves the template hidden.
 */
package com.fentaren.phonecarmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.consent.ConsentUpdateListener;

import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.ads.consent.ConsentInformation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

public class ConsentTest extends AppTest {

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("GdprC", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartAsksAndStoresTheChoice() {
        start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The template stays empty while the form is open, so no ad is loaded before a choice.
        assertEquals("", text(R.id.my_template));
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prefs().getBoolean("isConsent", true));
        assertEquals("Non-personalized test ad", text(R.id.my_template));
    }

    @Test
    public void storedChoiceIsSavedWithoutForm() {
        start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only the app's GdprC file is cleared; the stub keeps the chosen status in its own
        // preferences, so the second start finds it.
        prefs().edit().clear().commit();
        // Reset so that a null latest dialog below means the second start showed no form.
        ShadowAlertDialog.reset();

        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(prefs().getBoolean("isConsent", false));
        assertEquals("Personalized test ad", text(R.id.my_template));
    }

    @Test
    public void outsideEeaNothingIsStoredAndAdIsPersonalized() {
        // Set before start, on the application's instance, so the app's consent check reads the
        // changed location.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).loadConsentData().isRequestLocationInEeaOrUnknown = false;
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(prefs().contains("isConsent"));
        assertEquals("Personalized test ad", text(R.id.my_template));
    }

    @Test
    public void failedUpdateLeavesTheAdAlone() {
        start();
        HomeFragment home = fragment();
        ConsentInformation information = ConsentInformation.getInstance(activity);
        information.loadConsentData().isRequestLocationInEeaOrUnknown = false;
        // The empty publisher list makes the stub's update fail, which is the case under test.
        new ConsentInformation.ConsentInfoUpdateTask("", information, Collections.emptyList(),
                new ConsentUpdateListener(home, home.prefs.edit())).execute();
        idle();
        assertEquals(View.GONE, home.nativeTemplate.getVisibility());
    }
}
