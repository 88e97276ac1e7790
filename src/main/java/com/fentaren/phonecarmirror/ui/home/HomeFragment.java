/*
 * Runs the landing screen: two buttons go to the connection and gallery destinations, a consent
 * status request is started, and a native ad can be loaded into a template view. onViewCreated
 * sets the navigation controller, preferences and template first, then hands a preferences editor
 * to the consent listener and starts the request. refreshNativeAd builds a personalized or
 * non-personalized request from its flag and passes the fragment to the native ad listeners.
 */
package com.fentaren.phonecarmirror.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.consent.ConsentUpdateListener;
import app.consent.NativeAdErrorListener;
import app.consent.NativeAdLoadListener;

import com.fentaren.phonecarmirror.R;
import com.fentaren.phonecarmirror.TemplateView;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;

public class HomeFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public Button connectButton, galleryButton;
    public TemplateView nativeTemplate;
    public ConsentForm consentForm;
    public NavController navController;

    public SharedPreferences prefs;

    /**
     * Static and takes the fragment explicitly, so it can be called with any HomeFragment
     * reference, such as the one given to the listeners below.
     */
    public static void refreshNativeAd(@NonNull HomeFragment homeFragment, boolean consentGiven) {
        AdRequest ad;
        if (consentGiven) {

            ad = new AdRequest.Builder().build();
            Log.e(HomeFragment.class.getSimpleName(), "refreshNative: Personalized ");
        } else {

            // Non-personalized requests carry the npa extra set to 1 through the AdMob adapter.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            ad = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            Log.e(HomeFragment.class.getSimpleName(), "refreshNative: Non Personalized ");
        }
        // The ad unit id comes from the nti string resource. The fragment's context must be available
        // at call time.
        AdLoader.Builder builder = new AdLoader.Builder(homeFragment.requireContext(), homeFragment.getString(R.string.nti));

        // Both listeners receive this same fragment reference.
        builder.forNativeAd(new NativeAdLoadListener(homeFragment));
        builder.withAdListener(new NativeAdErrorListener(homeFragment));
        // Options to pass to withNativeAdOptions()
        NativeAdOptions options = new NativeAdOptions.Builder()
                .build();
        // Set Native Ad Options
        builder.withNativeAdOptions(options);
        // Each call builds a new loader and issues one request, so repeated calls load repeated
        // ads.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(ad);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        navController = Navigation.findNavController(v);
        prefs = requireContext().getSharedPreferences(
                "GdprC", Context.MODE_PRIVATE);
        // Looked up before the consent request starts, so the field is already set when the
        // request is sent.
        nativeTemplate = v.findViewById(R.id.my_template);

        // The editor is not committed here; it is handed to the consent listener, which receives
        // the request result.
        SharedPreferences.Editor editor = prefs.edit();
        ConsentInformation consentInformation = ConsentInformation.getInstance(requireContext());
        String[] publisherIds = {getString(R.string.pubid)};
        ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(this, editor);
        // Logs either that the device is a test device or the hashed id needed to register it as
        // one.
        Log.i("ConsentInformation", consentInformation.isTestDevice() ? "This request is sent from a test device." : "Use ConsentInformation.getInstance(context).addTestDevice(\"" + consentInformation.getHashedDeviceId() + "\") to get test ads on this device.");
        // The request uses the publisher id from the pubid resource and reports its result to
        // consentUpdateListener.
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInformation, Arrays.asList(publisherIds), consentUpdateListener).execute();
        connectButton = v.findViewById(R.id.st);
        galleryButton = v.findViewById(R.id.uu);

        connectButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Both targets are reached through the NavController taken from this view in onViewCreated,
        // so a click before onViewCreated has run would find it null.
        if (i == R.id.st) {
            navController.navigate(R.id.connectionFragment, null, null);
        } else if (i == R.id.uu) {
            navController.navigate(R.id.nav_gallery, null, null);
        }
    }
}
