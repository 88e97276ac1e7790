/*
 * Checks both ends of the licence check on the splash screen. Launched as the device would launch
 * it, the stub checker refuses, and the app lands on UnsActivity, whose visible texts are printed
 * and checked. A passed check, called on the callback directly, opens MainActivity. In both cases
 * the splash finishes.
 */
package com.fentaren.phonecarmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.license.LicenseCheckCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Opens the app from its launcher intent and prints the screen it lands on with its texts. */
    @Test
    public void launcherStartIsRefusedAndLandsOnUnsActivity() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // open drains the main looper, so the stub's posted refusal has already run and started
        // the next screen.
        Activity splash = open(launch);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(UnsActivity.class.getName(), next.getComponent().getClassName());

        List<String> texts = new ArrayList<>();
        collectTexts(open(next).getWindow().getDecorView(), texts);
        System.out.println("Landed on: " + next.getComponent().getShortClassName() + "\nShows: " + texts);
        assertTrue(texts.contains("The licence of this app could not be verified."));
    }

    @Test
    public void allowedCheckOpensMainActivity() {
        SplachScreenActivity splash = Robolectric.buildActivity(SplachScreenActivity.class).setup().get();
        // Called directly because the stub checker never allows.
        new LicenseCheckCallback(splash).allow();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTest.idle();
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped along with all of its children, so only text
        // on screen is collected, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
