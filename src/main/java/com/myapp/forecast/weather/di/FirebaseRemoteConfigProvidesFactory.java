/*
 * Builds the FirebaseRemoteConfig binding by handing the WeatherApp from contextProvider to
 * AppModule.provideFirebaseRemoteConfig. The constructor and create() only store the module and
 * provider; the work happens in get(), which resolves the WeatherApp and delegates to the static
 * method.
 */
package com.myapp.forecast.weather.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.myapp.forecast.weather.WeatherApp;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FirebaseRemoteConfigProvidesFactory implements Factory<FirebaseRemoteConfig> {
    private final AppModule module;

    /**
     * Read on every get(), not at construction, so the WeatherApp binding need not be resolved
     * when this factory is built.
     */
    private final Provider<WeatherApp> contextProvider;

    public FirebaseRemoteConfigProvidesFactory(AppModule module,
                                               Provider<WeatherApp> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideFirebaseRemoteConfig(module, contextProvider.get());
    }

    public static FirebaseRemoteConfigProvidesFactory create(AppModule module,
                                                             Provider<WeatherApp> contextProvider) {
        return new FirebaseRemoteConfigProvidesFactory(module, contextProvider);
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AppModule instance,
                                                                   WeatherApp context) {
        // A null from the module surfaces here as a NullPointerException rather than reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig(context));
    }
}
