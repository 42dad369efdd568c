/*
 * Supplies AqiApi to Dagger by delegating to AppModule.provideApiClient; get() forwards to the
 * static provideApiClient, so the factory path and direct static callers share the same
 * null-checked call.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.api.AqiApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiClientProvidesFactory implements Factory<AqiApi> {
    private final AppModule module;

    public ApiClientProvidesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AqiApi get() {
        return provideApiClient(module);
    }

    public static ApiClientProvidesFactory create(AppModule module) {
        return new ApiClientProvidesFactory(module);
    }

    public static AqiApi provideApiClient(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiClient());
    }
}
