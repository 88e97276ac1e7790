/* Stand-in for the mobile ads SDK's AdMob adapter, the key of its network extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
