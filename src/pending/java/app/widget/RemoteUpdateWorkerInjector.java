package app.widget;

import com.myapp.forecast.weather.works.MRemoteUpdateWorker;

import dagger.internal.e_2;
import dagger.internal.InjectedFieldSignature;

import g2.c_2;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import w1.g_2;

@e_2
public final class RemoteUpdateWorkerInjector implements g_2<MRemoteUpdateWorker> {
    private final c_2<WeatherRepository> weatherRepositoryProvider;

    /**
     * Provider for the CityRepository stored in the worker's locationRepository field.
     */
    private final c_2<CityRepository> locationRepositoryProvider;

    public RemoteUpdateWorkerInjector(
            c_2<WeatherRepository> weatherRepositoryProvider,
            c_2<CityRepository> locationRepositoryProvider
    ) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public void a(MRemoteUpdateWorker instance) {
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    /**
     * The parameter order is significant and mirrors the constructor. Graph code calls this
     * instead of new.
     */
    public static g_2<MRemoteUpdateWorker> create(
            c_2<WeatherRepository> weatherRepositoryProvider,
            c_2<CityRepository> locationRepositoryProvider
    ) {
        return new RemoteUpdateWorkerInjector(weatherRepositoryProvider, locationRepositoryProvider);
    }

    /**
     * The annotated name must match the real field. The field has to be at least package-visible
     * for this assignment.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MRemoteUpdateWorker.locationRepository")
    public static void injectLocationRepository(
            MRemoteUpdateWorker instance,
            CityRepository locationRepository
    ) {
        instance.locationRepository = locationRepository;
    }

    /**
     * Plain assignment with no null check. A null from the provider is stored as is.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MRemoteUpdateWorker.weatherRepository")
    public static void injectWeatherRepository(
            MRemoteUpdateWorker instance,
            WeatherRepository weatherRepository
    ) {
        instance.weatherRepository = weatherRepository;
    }
}
