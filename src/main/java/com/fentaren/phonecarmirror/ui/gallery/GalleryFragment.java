/*
 * Shows a banner ad, personalized or not according to the stored consent flag, and a button that
 * opens a mail chooser addressed to a string resource. onCreateView wires the button, and
 * onViewCreated, which runs after it, builds the request and loads the banner.
 */
package com.fentaren.phonecarmirror.ui.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.fentaren.phonecarmirror.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GalleryFragment extends Fragment {

    public SharedPreferences prefs;
    public boolean consentGiven;
    public AdView bannerView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        AdRequest ad;
        prefs = requireContext().getSharedPreferences(
                "GdprC", Context.MODE_PRIVATE);
        // With no saved value the flag is true, so the banner request is personalized by default.
        consentGiven = prefs.getBoolean("isConsent", true);

        if (consentGiven) {
            ad = new AdRequest.Builder().build();
            Log.e(GalleryFragment.class.getSimpleName(), "onViewCreated:Banner Personalized ");
        } else {
            // The npa extra set to 1 tells the AdMob adapter to serve non-personalized ads.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            ad = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            Log.e(GalleryFragment.class.getSimpleName(), "onViewCreated:Banner Non Pertsonalized ");
        }
        // The view with id bannerContainer is used as the AdView itself, so the layout must
        // declare that id on an AdView.
        bannerView = view.findViewById(R.id.bannerContainer);
        bannerView.loadAd(ad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        Button button = view.findViewById(R.id.em);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String receiver = getString(R.string.mail);
                String subject = "User manual issues";
                String body = "User manual invoice " + getString(R.string.app_name) + "\n ----------------\n";
                // Subject and body are percent-encoded with Uri.encode so the spaces and the
                // newline survive inside the mailto URI.
                String mailTo = "mailto:" + receiver +
                        "?&subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(body);
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse(mailTo));
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail"));
                } catch (ActivityNotFoundException e) {
                    Log.e(GalleryFragment.class.getSimpleName(), "onClick: Something Went Wrong : " + e.getMessage());

                }
            }
        });
        return view;
    }
}
