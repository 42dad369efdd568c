/*
 * Dagger members injector that supplies MTPeriodicTasksWorker's single repository field. create
 * and the constructor just keep the Provider. Each injectMembers call fetches a value from it and
 * routes it through the static injectRepository, which can also be called on its own to set the
 * field.
 */
package app.widget;

import com.myapp.forecast.weather.works.MTPeriodicTasksWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.remote.WeatherRepository;

import dagger.MembersInjector;

@DaggerGenerated
public final class PeriodicTasksWorkerInjector implements MembersInjector<MTPeriodicTasksWorker> {
    private final Provider<WeatherRepository> repositoryProvider;

    public PeriodicTasksWorkerInjector(
        Provider<WeatherRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTPeriodicTasksWorker.repository")
    public static void injectRepository(MTPeriodicTasksWorker instance,
            WeatherRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(MTPeriodicTasksWorker instance) {
        // get() runs on every call, so the provider's scope decides whether repeated injections
        // share one WeatherRepository.
        injectRepository(instance, repositoryProvider.get());
    }

    public static MembersInjector<MTPeriodicTasksWorker> create(
        Provider<WeatherRepository> repositoryProvider
    ) {
        return new PeriodicTasksWorkerInjector(repositoryProvider);
    }
}
