package com.fentaren.phonecarmirror;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Where a refused licence check lands: says that the licence could not be verified. */
public class UnsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.unlicensed);
        setContentView(message);
    }
}
