package com.fentaren.phonecarmirror;

import android.app.Activity;
import android.os.Bundle;

import app.license.LicenseCheckCallback;

import com.github.javiersantos.piracychecker.PiracyChecker;

/** The launcher screen: runs the licence check, whose callback opens the next screen. */
public class SplachScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new PiracyChecker(this).callback(new LicenseCheckCallback(this)).start();
    }
}
