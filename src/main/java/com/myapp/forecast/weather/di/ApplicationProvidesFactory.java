/*
 * Adapts AppModule.provideApplication into a Dagger Factory for Application. get() pulls the
 * WeatherApp from its provider and passes it to the module, whose result becomes the Application
 * binding. The constructor and create() only store the module and provider; the provider is read
 * only when get() runs.
 */
package com.myapp.forecast.weather.di;

import android.app.Application;

import com.myapp.forecast.weather.WeatherApp;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationProvidesFactory implements Factory<Application> {
    private final AppModule module;

    private final Provider<WeatherApp> applicationProvider;

    public ApplicationProvidesFactory(AppModule module,
                                      Provider<WeatherApp> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Application get() {
        return provideApplication(module, applicationProvider.get());
    }

    public static ApplicationProvidesFactory create(AppModule module,
                                                    Provider<WeatherApp> applicationProvider) {
        return new ApplicationProvidesFactory(module, applicationProvider);
    }

    public static Application provideApplication(AppModule instance, WeatherApp application) {
        // Preconditions.checkNotNullFromProvides rejects a null return, since Dagger forbids null
        // from non-nullable provides methods.
        return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
    }
}
