package app.widget;

import com.myapp.forecast.weather.works.MTPeriodicTasksWorker;

import dagger.internal.e_2;
import dagger.internal.InjectedFieldSignature;

import g2.c_2;

import app.remote.WeatherRepository;

import w1.g_2;

@e_2
public final class PeriodicTasksWorkerInjector implements g_2<MTPeriodicTasksWorker> {
    /**
     * A fresh get() runs on every injection. Whether each worker shares an instance depends on the
     * provider's binding.
     */
    private final c_2<WeatherRepository> repositoryProvider;

    public PeriodicTasksWorkerInjector(
        c_2<WeatherRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The signature string must name the target field exactly. The field must stay non-private so
     * this class can assign it.
     */
    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTPeriodicTasksWorker.repository")
    public static void injectRepository(MTPeriodicTasksWorker instance,
            WeatherRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void a(MTPeriodicTasksWorker instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Static factory for graph wiring. It is equivalent to calling the constructor.
     */
    public static g_2<MTPeriodicTasksWorker> create(
        c_2<WeatherRepository> repositoryProvider
    ) {
        return new PeriodicTasksWorkerInjector(repositoryProvider);
    }
}
