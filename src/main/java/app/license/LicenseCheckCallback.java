/*
 * Routes the splash screen on the result of a piracy check: a failure opens UnsActivity and an
 * allowed result opens MainActivity, and in both cases the splash activity finishes so that going
 * back does not return to it.
 */
package app.license;

import android.content.Intent;

import com.fentaren.phonecarmirror.MainActivity;
import com.fentaren.phonecarmirror.SplachScreenActivity;
import com.fentaren.phonecarmirror.UnsActivity;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public class LicenseCheckCallback extends PiracyCheckerCallback {
    private final SplachScreenActivity activity;


    public LicenseCheckCallback(SplachScreenActivity activity) {
        super();
        this.activity = activity;


    }


    @Override
    public void a(PiracyCheckerError error, PirateApp pirateApp) {
        // The error and pirate app details are ignored; every failure leads to the same screen.
        activity.startActivity(new Intent(activity.getBaseContext(), UnsActivity.class));
        activity.finish();
    }


    @Override
    public void allow() {
        Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);

        activity.startActivity(intent);
        activity.finish();
    }
}
