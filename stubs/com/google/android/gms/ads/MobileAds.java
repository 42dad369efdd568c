// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), which this build does not
// link: only the members the app calls. It loads and shows no ads; initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean initialized;
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Marks the SDK started and tells the listener, which learns that no ad network is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once on the calling thread; the SDK initialises in the background and calls
        // the listener later.
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
