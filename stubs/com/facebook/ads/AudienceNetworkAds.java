// Stand-in for Facebook Audience Network (com.facebook.ads), which this build does not link: only
// the members the app calls. It never delivers an ad.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of initialisation; the app reads nothing from it. */
    public static final class InitResult {
        private InitResult() {
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Marks the network started and tells the listener. */
        public void initialize() {
            // Completes at once on the calling thread; the SDK starts up in the background and
            // calls the listener later.
            initialized = true;
            if (listener != null) {
                listener.onInitialized(new InitResult());
            }
        }
    }
}
