/*
 * Base of the Robolectric app tests. start builds MainActivity through its whole lifecycle and
 * then drains the main looper. The other helpers click views, read texts, find the current
 * navigation destination and its fragment, and take the next started intent.
 */
package com.fentaren.phonecarmirror;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity, as a passed licence check does, and drives its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs the tasks waiting on the main looper, where the ad and consent classes post their
     * answers, so the assertions after it see their results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    int screen() {
        return host().getNavController().getCurrentDestination().getId();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T fragment() {
        return (T) host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives null when no activity was started, and each call takes the next intent off the queue.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
