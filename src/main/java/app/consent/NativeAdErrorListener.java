/*
 * Hides the fragment's native ad template when a native ad fails to load.
 */
package app.consent;

import android.util.Log;
import android.view.View;

import com.fentaren.phonecarmirror.ui.home.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdErrorListener extends AdListener {
    private final HomeFragment fragment;


    public NativeAdErrorListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Handle the failure by logging and hiding the ad view.
        Log.d("NativeAd", "Native Ad Failed To Load");
        // GONE rather than INVISIBLE, so the template also gives up its layout space.
        this.fragment.nativeTemplate.setVisibility(View.GONE);
    }
}
