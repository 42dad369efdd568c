// Stand-in for Facebook Audience Network (com.facebook.ads), which this build does not link: only
// the members the app calls. It never delivers an ad.
package com.facebook.ads;

import android.view.View;

/**
 * A native ad. No ad is ever loaded here, so every text is null and there is no call to action;
 * the views registered for interaction are kept until unregisterView.
 */
public abstract class NativeAdBase {
    View registeredContainer;
    java.util.List<? extends View> registeredClickViews;

    public void unregisterView() {
        registeredContainer = null;
        registeredClickViews = null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /** Marks a view as showing one part of the ad (kept in the view's content description). */
        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null && tag != null) {
                view.setContentDescription(tag.name());
            }
        }
    }
}
