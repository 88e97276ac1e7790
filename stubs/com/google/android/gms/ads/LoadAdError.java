/* Stand-in for the mobile ads SDK's load error; b is its message. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public final String b;

    public LoadAdError(String message) {
        b = message;
    }
}
