/*
 * Reacts to the consent form's lifecycle: once loaded, the fragment's form is shown, and once
 * closed with a definite choice, that choice is saved under "isConsent" and the native ad is
 * refreshed to match.
 */
package app.consent;

import android.content.SharedPreferences;

import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentFormCallback extends ConsentFormListener {
    private final HomeFragment fragment;

    private final SharedPreferences.Editor editor;

    public ConsentFormCallback(HomeFragment fragment, SharedPreferences.Editor editor) {
        super();
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public void onConsentFormLoaded() {
        // Consent form loaded successfully.
        this.fragment.consentForm.show();
    }

    @Override
    public void onConsentFormOpened() {
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        boolean isPersonalized = false;
        // PERSONALIZED sets the flag and falls through to share the save and refresh with
        // NON_PERSONALIZED, so it stores true while NON_PERSONALIZED stores false; any other
        // status saves nothing and leaves the ad as it is.
        switch (consentStatus) {
            case PERSONALIZED:
                isPersonalized = true;
                // falls through
            case NON_PERSONALIZED:
                this.editor.putBoolean("isConsent", isPersonalized);
                this.editor.apply();
                HomeFragment.refreshNativeAd(fragment, isPersonalized);
                break;
        }
    }


    @Override
    public void onConsentFormError(String errorDescription) {
        // Consent form error.
    }


}
