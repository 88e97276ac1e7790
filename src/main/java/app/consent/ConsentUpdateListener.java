/*
 * Decides how ads may be personalized once the consent status is known. Outside the EEA with a
 * known location, ads stay personalized and nothing is stored. Inside the EEA or when the location
 * is unknown, a definite status is saved under "isConsent" before the native ad is refreshed,
 * while an unknown status hands off to a consent form whose ConsentFormCallback saves and
 * refreshes after the user chooses.
 */
package app.consent;

import android.content.SharedPreferences;

import com.fentaren.phonecarmirror.R;
import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    private final HomeFragment fragment;

    private final SharedPreferences.Editor editor;

    public ConsentUpdateListener(HomeFragment fragment, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // User's consent status successfully updated.
        boolean eeaOrUnknown = ConsentInformation.getInstance(this.fragment.requireContext()).loadConsentData().isRequestLocationInEeaOrUnknown;
        // Default for requests outside the EEA, which skip the switch and refresh with
        // personalized ads.
        boolean isPersonalized = true;
        if (eeaOrUnknown) {
            URL privacyUrl = null;
            switch (consentStatus) {
                case PERSONALIZED:
                    break;
                case NON_PERSONALIZED:
                    isPersonalized = false;
                    break;
                case UNKNOWN:
                    // A new editor from the fragment's prefs goes to the form callback rather than
                    // the editor held by this listener.
                    SharedPreferences.Editor editor = this.fragment.prefs.edit();
                    try {
                        // If the website string is not a valid URL, the exception is only printed
                        // and the form is built with a null URL.
                        privacyUrl = new URL(this.fragment.getString(R.string.website));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    ConsentForm.Builder builder = new ConsentForm.Builder(
                            this.fragment.requireContext(), privacyUrl);
                    ConsentFormCallback callback = new ConsentFormCallback(fragment, editor);
                    builder.listener = callback;
                    builder.personalizedAdsOption = true;
                    builder.nonPersonalizedAdsOption = true;
                    this.fragment.consentForm = new ConsentForm(builder);
                    this.fragment.consentForm.load();
                    // Returns without refreshing; the refresh happens in ConsentFormCallback once
                    // the form closes.
                    return;
                default:
                    return;
            }
            this.editor.putBoolean("isConsent", isPersonalized);
            this.editor.apply();
        }
        HomeFragment.refreshNativeAd(
                this.fragment,
                isPersonalized);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String s) {

    }
}
