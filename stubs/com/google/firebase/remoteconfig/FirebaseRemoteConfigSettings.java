// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here): only the
// minimum fetch interval, at the library's default of 12 hours.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }
}
