/*
 * Stand-in for the mobile ads SDK's banner view: takes its ad unit id from the layout's adUnitId
 * and, when that is not empty, shows the test ad that a load brings, on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId = "";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                adUnitId = attrs.getAttributeValue(i);
            }
        }
    }

    public void loadAd(AdRequest request) {
        if (!adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> setText(request.toString()));
        }
    }
}
