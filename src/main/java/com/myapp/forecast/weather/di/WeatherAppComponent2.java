/*
 * Declares the app-wide singleton Dagger graph built from the listed modules. It injects
 * WeatherApp and five workers, and its factory binds the WeatherApp instance that providers such
 * as the Application and remote config factories receive.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.WeatherApp;
import com.myapp.forecast.weather.works.MBriefWeatherWorker;
import com.myapp.forecast.weather.works.MRemoteUpdateWorker;
import com.myapp.forecast.weather.works.MTLocationPushWorker;
import com.myapp.forecast.weather.works.MTPeriodicTasksWorker;
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker;

import org.jetbrains.annotations.NotNull;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AppModule.class, ViewModelFactoryModule.class, AndroidSupportInjectionModule.class, ApiModule.class, NotificationServiceModule.class})
public interface WeatherAppComponent2 extends AndroidInjector<WeatherApp> {

    // Members-injection methods: each fills the injectable members of an already constructed
    // worker rather than creating one.
    void injectBriefWeatherWorker(@NotNull MBriefWeatherWorker worker);

    void injectRemoteUpdateWorker(@NotNull MRemoteUpdateWorker worker);

    void injectLocationPushWorker(@NotNull MTLocationPushWorker work);

    void injectPeriodicTasksWorker(@NotNull MTPeriodicTasksWorker work);

    void injectWidgetUpdateWorker(@NotNull MTWidgetUpdateWorker work);

    @Component.Factory
    interface Builder {
        /**
         * The WeatherApp passed here becomes a binding in the graph, so create must run before any
         * injection through this component.
         */
        @NotNull
        WeatherAppComponent2 create(@BindsInstance @NotNull WeatherApp context);
    }
}
