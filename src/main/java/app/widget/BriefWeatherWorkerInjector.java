/*
 * Dagger members injector that fills the two repository fields of an MBriefWeatherWorker built
 * elsewhere. The constructor, or the static create factory, only stores two Provider objects.
 * injectMembers then takes one value from each, weather repository first and city repository
 * second, and passes them to the static inject methods, which write the fields directly.
 */
package app.widget;

import com.myapp.forecast.weather.works.MBriefWeatherWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import dagger.MembersInjector;

@DaggerGenerated
public final class BriefWeatherWorkerInjector implements MembersInjector<MBriefWeatherWorker> {

    private final Provider<WeatherRepository> repositoryProvider;

    private final Provider<CityRepository> locateRepositoryProvider;

    public BriefWeatherWorkerInjector(
            Provider<WeatherRepository> repositoryProvider,
            Provider<CityRepository> locateRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.locateRepositoryProvider = locateRepositoryProvider;
    }

    @Override
    public void injectMembers(MBriefWeatherWorker instance) {
        // get() runs again on each injectMembers call, so whether separate workers share a
        // repository instance depends on each provider's scoping.
        injectRepository(instance, repositoryProvider.get());
        injectLocateRepository(instance, locateRepositoryProvider.get());
    }

    public static MembersInjector<MBriefWeatherWorker> create(
            Provider<WeatherRepository> repositoryProvider,
            Provider<CityRepository> locateRepositoryProvider
    ) {
        return new BriefWeatherWorkerInjector(repositoryProvider, locateRepositoryProvider);
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MBriefWeatherWorker.locateRepository")
    public static void injectLocateRepository(
            MBriefWeatherWorker instance,
            CityRepository locateRepository
    ) {
        // This write from another package compiles only because the worker's field is public, and
        // the value is stored without any check.
        instance.locateRepository = locateRepository;
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MBriefWeatherWorker.repository")
    public static void injectRepository(
            MBriefWeatherWorker instance,
            WeatherRepository repository
    ) {
        instance.repository = repository;
    }
}
