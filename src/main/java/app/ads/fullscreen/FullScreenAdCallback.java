/*
 * Runs after an interstitial ad leaves the screen: whether the ad is dismissed or fails to show,
 * the owning fragment's ad reference is cleared and the pending click is replayed through the
 * fragment's handleClick with its stored lastClickedId, while a successful show only logs.
 */
package app.ads.fullscreen;

import android.util.Log;

import com.fentaren.phonecarmirror.ui.connection.ConnectionFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    private final ConnectionFragment.InterstitialLoadCallback owner;

    public FullScreenAdCallback(ConnectionFragment.InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before replaying the click, so handleClick runs while the fragment holds no ad.
        owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        owner.fragment.handleClick(owner.fragment.lastClickedId);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        owner.fragment.handleClick(owner.fragment.lastClickedId);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }


}
