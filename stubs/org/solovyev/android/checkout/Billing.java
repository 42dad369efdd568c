// Stand-in for the Android checkout billing library (org.solovyev.android.checkout.Billing): only
// the members the app calls. It connects to no store, so nothing is ever bought (unpaid).
package org.solovyev.android.checkout;

import android.content.Context;

public final class Billing {
    private final Context context;
    private final Configuration configuration;

    public Billing(Context context, Configuration configuration) {
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    public interface Configuration {
        /** The app's public key for checking purchase signatures. */
        String getPublicKey();
    }

    public abstract static class DefaultConfiguration implements Configuration {
    }
}
