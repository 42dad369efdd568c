/*
 * Dagger members injector that fills MRemoteUpdateWorker's weatherRepository and
 * locationRepository fields. Two Provider objects are held from construction, either through the
 * constructor or through the equivalent static create. injectMembers asks the weather provider
 * first and the location provider second, then passes each value to its matching static inject
 * method. Each static method writes one field and can set it without the other.
 */
package app.widget;

import com.myapp.forecast.weather.works.MRemoteUpdateWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import dagger.MembersInjector;

@DaggerGenerated
public final class RemoteUpdateWorkerInjector implements MembersInjector<MRemoteUpdateWorker> {
    private final Provider<WeatherRepository> weatherRepositoryProvider;

    private final Provider<CityRepository> locationRepositoryProvider;

    public RemoteUpdateWorkerInjector(
            Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<CityRepository> locationRepositoryProvider
    ) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public void injectMembers(MRemoteUpdateWorker instance) {
        // If the second get() throws, the weather field has already been written and the location
        // field keeps its previous value.
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    public static MembersInjector<MRemoteUpdateWorker> create(
            Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<CityRepository> locationRepositoryProvider
    ) {
        return new RemoteUpdateWorkerInjector(weatherRepositoryProvider, locationRepositoryProvider);
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MRemoteUpdateWorker.locationRepository")
    public static void injectLocationRepository(
            MRemoteUpdateWorker instance,
            CityRepository locationRepository
    ) {
        // Assigning from this package requires the target field to be public, and no null check is
        // made.
        instance.locationRepository = locationRepository;
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MRemoteUpdateWorker.weatherRepository")
    public static void injectWeatherRepository(
            MRemoteUpdateWorker instance,
            WeatherRepository weatherRepository
    ) {
        instance.weatherRepository = weatherRepository;
    }
}
