/*
 * Dagger members injector for MTWidgetUpdateWorker that holds providers for a WeatherRepository
 * and a CityRepository. Construction only stores them. injectMembers pulls one value from each,
 * weather before location, and writes them into the worker through two static inject methods, one
 * field each. The annotation on each of those methods carries the fully qualified name of the
 * field it writes.
 */
package app.widget;

import com.myapp.forecast.weather.works.MTWidgetUpdateWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import dagger.MembersInjector;

@DaggerGenerated
public final class WidgetUpdateWorkerInjector
        implements MembersInjector<MTWidgetUpdateWorker> {
    private final Provider<WeatherRepository> weatherRepositoryProvider;

    private final Provider<CityRepository> locationRepositoryProvider;

    public WidgetUpdateWorkerInjector(
        Provider<WeatherRepository> weatherRepositoryProvider,
        Provider<CityRepository> locationRepositoryProvider
    ) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public void injectMembers(MTWidgetUpdateWorker instance) {
        // Fetching happens on each call, not at construction, so a worker injected twice receives
        // whatever the providers return at that time.
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    public static MembersInjector<MTWidgetUpdateWorker> create(
            Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<CityRepository> locationRepositoryProvider) {
        return new WidgetUpdateWorkerInjector(weatherRepositoryProvider,
                locationRepositoryProvider);
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTWidgetUpdateWorker.locationRepository")
    public static void injectLocationRepository(MTWidgetUpdateWorker instance,
            CityRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTWidgetUpdateWorker.weatherRepository")
    public static void injectWeatherRepository(MTWidgetUpdateWorker instance,
            WeatherRepository weatherRepository) {
        // The direct field assignment across packages relies on weatherRepository being public.
        instance.weatherRepository = weatherRepository;
    }
}
