/*
 * Displays a native ad as plain text. setStyles copies the style's background and text colours
 * onto the view, and setNativeAd puts the ad's headline in as its text, so the two calls can come
 * in either order.
 */
package com.fentaren.phonecarmirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.license.NativeAdStyle;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a native ad in the style that setStyles applies. */
public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyle style) {
        setBackgroundColor(style.backgroundColor);
        setTextColor(style.textColor);
    }

    public void setNativeAd(NativeAd ad) {
        setText(ad.getHeadline());
    }
}
