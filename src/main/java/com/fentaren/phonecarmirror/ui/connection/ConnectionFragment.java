/*
 * Shows the device's build details with two buttons, one opening the system cast settings and one
 * going to the gallery destination, with an interstitial ad placed in front of them. onViewCreated
 * reads the stored consent flag, starts an ad load, fills the info text and wires both buttons to
 * onClick. onClick shows the held ad if there is one and otherwise runs handleClick at once. The
 * ad field is set and cleared only by the load callback, so its state decides which path a click
 * takes.
 */
package com.fentaren.phonecarmirror.ui.connection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ads.fullscreen.FullScreenAdCallback;

import com.fentaren.phonecarmirror.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ConnectionFragment extends Fragment implements View.OnClickListener {

    public Button castButton, readFirstButton;
    public TextView infoText;
    public Context context;
    @Nullable
    public InterstitialAd interstitialAd;
    public NavController navController;
    /**
     * Holds the id of the latest click so it is still available after onClick returns while the ad
     * is on screen.
     */
    public int lastClickedId;

    public SharedPreferences prefs;
    public boolean consentGiven;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_connection, container, false);
        context = container.getContext();
        return root;
    }

    @Override
    public void onClick(View v) {
        // Stored before the branch so the id is kept whether or not an ad is shown.
        lastClickedId = v.getId();
        if (interstitialAd != null) {

            interstitialAd.show(requireActivity());

        } else {

            handleClick(lastClickedId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = requireContext().getSharedPreferences(
                "GdprC", Context.MODE_PRIVATE);
        // A missing key counts as consent, so requests are personalized until a value is saved.
        consentGiven = prefs.getBoolean("isConsent", true);
        navController = Navigation.findNavController(view);
        loadInterstitialAd(consentGiven);

        castButton = view.findViewById(R.id.castbtn);
        readFirstButton = view.findViewById(R.id.readfirst);
        infoText = view.findViewById(R.id.txtinfo);
        // The Device ID line shows Build.ID and Version Code shows the release string, while
        // SDK_INT is formatted by %s as its decimal text.
        infoText.setText(String.format("Your Device Information:\nManufacturer: %s\nBrand: %s\nModel: %s\nDevice ID: %s\nSdk: %s\nVersion Code: %s\nType: %s\nHost: %s\n", Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.ID,
                Build.VERSION.SDK_INT, Build.VERSION.RELEASE, Build.TYPE, Build.HOST));
        castButton.setOnClickListener(this);
        readFirstButton.setOnClickListener(this);
    }

    public final void handleClick(int lastClickedId) {
        // Each click that reaches here with no ad held starts another load, so a later click can
        // show one.
        if(interstitialAd==null)
        {
            loadInterstitialAd(consentGiven);
        }
        if (lastClickedId == R.id.castbtn) {
            // Starting the cast settings action throws on a device with no activity for it, and
            // the catch turns that into a log line and a toast.
            try {
                startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
            } catch (Exception e) {
                Log.e(ConnectionFragment.class.getSimpleName(), "btnCast: " + e.getMessage());
                Toast.makeText(context, "Your Device does not support Mirroring", Toast.LENGTH_SHORT).show();

            }
        } else if (lastClickedId == R.id.readfirst) {

            navController.navigate(R.id.nav_gallery, null, null);
        }
    }

    public void loadInterstitialAd(boolean consentGiven) {
        AdRequest ad;
        // Without consent the npa extra set to 1 asks AdMob for non-personalized ads.
        if (consentGiven) {
            ad = new AdRequest.Builder().build();
            Log.e(ConnectionFragment.class.getSimpleName(), "loadInterAd: Inter Personalized ");
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            ad = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            Log.e(ConnectionFragment.class.getSimpleName(), "loadInterAd: Inter NON Personalized ");
        }
        // The load is asynchronous, so the field keeps its old value until one of the callbacks
        // below runs.
        InterstitialAd.load(requireContext(), getString(R.string.inter), ad, new InterstitialLoadCallback(this) {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interAd) {
                interstitialAd = interAd;
                Log.i("TAG", "onAdLoaded");
                // Inside this anonymous callback, this is the InterstitialLoadCallback instance,
                // whose fragment field refers back to this fragment.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
            }
        });
    }

    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final ConnectionFragment fragment;

        public InterstitialLoadCallback(ConnectionFragment fragment) {
            this.fragment = fragment;
        }
    }
}
