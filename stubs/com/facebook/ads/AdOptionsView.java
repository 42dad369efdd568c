// Stand-in for Facebook Audience Network (com.facebook.ads), which this build does not link: only
// the members the app calls. It never delivers an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The "ad choices" icon row of a native ad; it shows no icon here, only keeps its colour. */
public class AdOptionsView extends LinearLayout {
    private int iconColor;

    /**
     * Both ad arguments are ignored, unlike the SDK, which draws its choices icon from the ad.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }

    public void setIconColor(int color) {
        iconColor = color;
    }
}
