// Stand-in for Facebook Audience Network (com.facebook.ads), which this build does not link: only
// the members the app calls. It never delivers an ad.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        // Only stores the views; unlike the SDK, nothing fills the media views or makes the views
        // clickable.
        registeredContainer = view;
        registeredClickViews = clickableViews;
    }
}
