/*
 * Produces WeatherApiService for Dagger: get() resolves an ApiKeyInterceptor from its provider and
 * passes it to AppModule.provideWeatherApiService, returning the null-checked result. The static
 * provideWeatherApiService holds the actual call, so it can also be used with an interceptor
 * already in hand.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.api.ApiKeyInterceptor;
import com.myapp.weather.api.WeatherApiService;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WeatherApiServiceProvidesFactory implements Factory<WeatherApiService> {
    private final AppModule module;

    /**
     * Typed as ApiKeyInterceptor; the module method receives whatever instance this provider
     * yields at each get().
     */
    private final Provider<ApiKeyInterceptor> oauthInterceptorProvider;

    public WeatherApiServiceProvidesFactory(AppModule module,
                                            Provider<ApiKeyInterceptor> oauthInterceptorProvider) {
        this.module = module;
        this.oauthInterceptorProvider = oauthInterceptorProvider;
    }

    @Override
    public WeatherApiService get() {
        // No caching here: two get() calls mean two interceptor lookups and two module calls.
        return provideWeatherApiService(module, oauthInterceptorProvider.get());
    }

    public static WeatherApiServiceProvidesFactory create(AppModule module,
                                                          Provider<ApiKeyInterceptor> oauthInterceptorProvider) {
        return new WeatherApiServiceProvidesFactory(module, oauthInterceptorProvider);
    }

    public static WeatherApiService provideWeatherApiService(AppModule instance,
                                                             ApiKeyInterceptor oauthInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherApiService(oauthInterceptor));
    }
}
