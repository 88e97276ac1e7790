/* Stand-in for the mobile ads SDK's ad error. */
package com.google.android.gms.ads;

public class AdError {
}
