/*
 * Stand-in for the ads consent SDK's consent information. It contacts no server: the consent
 * status is kept on the device (UNKNOWN at first), and the location is unknown, so
 * isRequestLocationInEeaOrUnknown starts true.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;
    private final ConsentData data = new ConsentData();

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context, as each fresh Robolectric application brings, gets a
        // new instance and so a new ConsentData; the SDK keeps the first instance it made.
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    public ConsentData loadConsentData() {
        return data;
    }

    /** An emulator counts as a test device. */
    public boolean isTestDevice() {
        // Only the emulator fingerprint counts here; the consent SDK also treats a device added
        // through addTestDevice as a test device.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown");
    }

    public String getHashedDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs().getString("status", ConsentStatus.UNKNOWN.name()));
    }

    void setConsentStatus(ConsentStatus status) {
        prefs().edit().putString("status", status.name()).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("ads_consent", Context.MODE_PRIVATE);
    }

    public static class ConsentData {
        public boolean isRequestLocationInEeaOrUnknown = true;
    }

    /** Answers on the main thread with the stored status; no publisher id, or an empty one, fails. */
    public static class ConsentInfoUpdateTask {
        private final ConsentInformation information;
        private final List<String> publisherIds;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.information = information;
            this.publisherIds = publisherIds;
            this.listener = listener;
        }

        public void execute(Void... params) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (publisherIds.isEmpty() || publisherIds.contains("")) {
                    listener.onFailedToUpdateConsentInfo("No publisher id.");
                } else {
                    listener.onConsentInfoUpdated(information.getConsentStatus());
                }
            });
        }
    }
}
