// Stand-in for Google Mobile Ads' InitializationStatus (see MobileAds in this folder): the app
// reads nothing from it; no ad network is ever ready here.
package com.google.android.gms.ads.initialization;

/**
 * A final class here; in the SDK it is an interface.
 */
public final class InitializationStatus {
}
