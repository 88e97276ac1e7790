package app.license;

import android.graphics.Color;

/** The look of the native ad in TemplateView. */
public class NativeAdStyle {
    public int backgroundColor = Color.rgb(255, 243, 205);
    public int textColor = Color.BLACK;
}
