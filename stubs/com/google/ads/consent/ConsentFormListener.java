/* Stand-in for the ads consent SDK's form listener: c() form loaded, d() form opened. */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void c() {
    }

    public void d() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }
}
