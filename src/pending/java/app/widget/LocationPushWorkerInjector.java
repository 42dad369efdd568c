package app.widget;

import com.myapp.forecast.weather.works.MTLocationPushWorker;

import dagger.internal.e_2;
import dagger.internal.InjectedFieldSignature;

import g2.c_2;

import app.remote.WeatherRepository;

import w1.g_2;

@e_2
public final class LocationPushWorkerInjector implements g_2<MTLocationPushWorker> {
    /**
     * get() is called once per injected worker, not once per injector.
     */
    private final c_2<WeatherRepository> repositoryProvider;

    public LocationPushWorkerInjector(
        c_2<WeatherRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The annotation records which field this method writes. Keep it in sync with the worker
     * class.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTLocationPushWorker.repository")
    public static void injectRepository(MTLocationPushWorker instance,
            WeatherRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void a(MTLocationPushWorker instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Factory used by generated wiring. It behaves identically to the constructor.
     */
    public static g_2<MTLocationPushWorker> create(
        c_2<WeatherRepository> repositoryProvider
    ) {
        return new LocationPushWorkerInjector(repositoryProvider);
    }
}
