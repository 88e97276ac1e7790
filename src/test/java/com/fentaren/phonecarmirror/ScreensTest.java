/*
 * Walks the app's screens. The Home buttons and the menu move between destinations, and the
 * connection screen lists the device's build values. The cast button opens the cast settings or
 * reports that mirroring is unsupported, and the user manual's mail button starts a mail chooser.
 */
package com.fentaren.phonecarmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import com.fentaren.phonecarmirror.ui.connection.ConnectionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

    @Test
    public void homeButtonsReachConnectionAndUserManual() {
        start();
        assertEquals(R.id.nav_home, screen());
        click(R.id.st);
        assertEquals(R.id.connectionFragment, screen());
        activity.onBackPressed();
        idle();
        click(R.id.uu);
        assertEquals(R.id.nav_gallery, screen());
    }

    @Test
    public void menuReachesSlideshowAndHome() {
        start();
        // clickMenuItem goes through onOptionsItemSelected, which navigates to the destination
        // carrying the item's id.
        shadowOf(activity).clickMenuItem(R.id.nav_slideshow);
        idle();
        assertEquals(R.id.nav_slideshow, screen());
        shadowOf(activity).clickMenuItem(R.id.nav_home);
        idle();
        assertEquals(R.id.nav_home, screen());
    }

    @Test
    public void connectionShowsDeviceInformation() {
        start();
        click(R.id.st);
        String info = text(R.id.txtinfo);
        assertTrue(info.contains("Manufacturer: " + Build.MANUFACTURER + "\n"));
        assertTrue(info.contains("Model: " + Build.MODEL + "\nDevice ID: " + Build.ID + "\nSdk: " + Build.VERSION.SDK_INT));
    }

    @Test
    public void castWithoutAdOpensCastSettingsOrSaysMirroringIsNotSupported() {
        start();
        click(R.id.st);
        ConnectionFragment connection = fragment();
        // With no interstitial held, the cast click acts at once instead of showing an ad first.
        connection.interstitialAd = null;
        click(R.id.castbtn);
        assertEquals("android.settings.CAST_SETTINGS", started().getAction());

        // Cleared again so the second click also takes the no-ad path.
        connection.interstitialAd = null;
        // With this on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, so the cast intent fails and the screen answers with a toast and
        // stays put.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.castbtn);
        assertEquals("Your Device does not support Mirroring", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.connectionFragment, screen());
    }

    @Test
    public void readFirstOpensUserManual() {
        start();
        click(R.id.st);
        ((ConnectionFragment) fragment()).interstitialAd = null;
        click(R.id.readfirst);
        assertEquals(R.id.nav_gallery, screen());
    }

    @Test
    public void mailButtonStartsSendMailChooser() {
        start();
        click(R.id.uu);
        click(R.id.em);
        // The chooser's title and inner intent carry the mail; the inner intent's data is a mailto
        // URI with its spaces and line breaks percent-encoded.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com?&subject=User%20manual%20issues"
                + "&body=User%20manual%20invoice%20Phone%20Screen%20Mirroring%0A%20----------------%0A", mail.getDataString());
    }
}
