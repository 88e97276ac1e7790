/*
 * Stand-in for the mobile ads SDK's ad request (ad services are not rebuilt here). Its text names
 * the test ad that it brings: non-personalized when an extras bundle sets "npa" to "1".
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    private final List<Bundle> extras;

    private AdRequest(List<Bundle> extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        for (Bundle bundle : extras) {
            if ("1".equals(bundle.getString("npa"))) {
                return "Non-personalized test ad";
            }
        }
        return "Personalized test ad";
    }

    public static class Builder {
        private final List<Bundle> extras = new ArrayList<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.add(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
