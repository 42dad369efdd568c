package app.widget;

import com.myapp.forecast.weather.works.MBriefWeatherWorker;

import dagger.internal.e_2;
import dagger.internal.InjectedFieldSignature;

import g2.c_2;

import app.remote.WeatherRepository;
import app.remote.CityRepository;

import w1.g_2;

@e_2
public final class BriefWeatherWorkerInjector implements g_2<MBriefWeatherWorker> {

    private final c_2<WeatherRepository> repositoryProvider;

    /**
     * Supplies the locateRepository field, not repository. Swapping the two providers would still
     * compile only if their types matched.
     */
    private final c_2<CityRepository> locateRepositoryProvider;

    public BriefWeatherWorkerInjector(
            c_2<WeatherRepository> repositoryProvider,
            c_2<CityRepository> locateRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.locateRepositoryProvider = locateRepositoryProvider;
    }

    @Override
    public void a(MBriefWeatherWorker instance) {
        injectRepository(instance, repositoryProvider.get());
        injectLocateRepository(instance, locateRepositoryProvider.get());
    }

    /**
     * Argument order matches the constructor: weather provider first, then city provider.
     */
    public static g_2<MBriefWeatherWorker> create(
            c_2<WeatherRepository> repositoryProvider,
            c_2<CityRepository> locateRepositoryProvider
    ) {
        return new BriefWeatherWorkerInjector(repositoryProvider, locateRepositoryProvider);
    }

    /**
     * The field name in the string must track a rename of MBriefWeatherWorker.locateRepository.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MBriefWeatherWorker.locateRepository")
    public static void injectLocateRepository(
            MBriefWeatherWorker instance,
            CityRepository locateRepository
    ) {
        instance.locateRepository = locateRepository;
    }

    /**
     * Static so generated components can set the field without holding an injector instance.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MBriefWeatherWorker.repository")
    public static void injectRepository(
            MBriefWeatherWorker instance,
            WeatherRepository repository
    ) {
        instance.repository = repository;
    }
}
