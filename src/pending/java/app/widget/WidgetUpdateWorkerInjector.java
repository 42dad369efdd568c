package app.widget;

import com.myapp.forecast.weather.works.MTWidgetUpdateWorker;

import dagger.internal.e_2;
import dagger.internal.InjectedFieldSignature;

import g2.c_2;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import w1.g_2;

@e_2
public final class WidgetUpdateWorkerInjector
        implements g_2<MTWidgetUpdateWorker> {
    private final c_2<WeatherRepository> weatherRepositoryProvider;

    /**
     * Supplies locationRepository. Its type is CityRepository even though the field name says
     * location.
     */
    private final c_2<CityRepository> locationRepositoryProvider;

    public WidgetUpdateWorkerInjector(
        c_2<WeatherRepository> weatherRepositoryProvider,
        c_2<CityRepository> locationRepositoryProvider
    ) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public void a(MTWidgetUpdateWorker instance) {
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    /**
     * Order is weather provider first, then location provider, matching the constructor.
     */
    public static g_2<MTWidgetUpdateWorker> create(
            c_2<WeatherRepository> weatherRepositoryProvider,
            c_2<CityRepository> locationRepositoryProvider) {
        return new WidgetUpdateWorkerInjector(weatherRepositoryProvider,
                locationRepositoryProvider);
    }

    /**
     * The string must name the exact field. Renaming the field without updating it breaks
     * generated wiring.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTWidgetUpdateWorker.locationRepository")
    public static void injectLocationRepository(MTWidgetUpdateWorker instance,
            CityRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }

    /**
     * No validation happens here: the value from the provider is stored directly.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTWidgetUpdateWorker.weatherRepository")
    public static void injectWeatherRepository(MTWidgetUpdateWorker instance,
            WeatherRepository weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }
}
