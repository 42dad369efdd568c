/*
 * Dagger members injector for MTLocationPushWorker with one dependency, a stored Provider of
 * WeatherRepository. Nothing is fetched at construction; injectMembers takes a value from the
 * provider and hands it to the static injectRepository, which assigns the worker's field.
 */
package app.widget;

import com.myapp.forecast.weather.works.MTLocationPushWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.remote.WeatherRepository;

import dagger.MembersInjector;

@DaggerGenerated
public final class LocationPushWorkerInjector implements MembersInjector<MTLocationPushWorker> {
    private final Provider<WeatherRepository> repositoryProvider;

    public LocationPushWorkerInjector(
        Provider<WeatherRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    @InjectedFieldSignature("com.myapp.forecast.weather.works.MTLocationPushWorker.repository")
    public static void injectRepository(MTLocationPushWorker instance,
            WeatherRepository repository) {
        // The assignment works across packages only because the field is public, and any value
        // passed, null included, is stored as is.
        instance.repository = repository;
    }

    @Override
    public void injectMembers(MTLocationPushWorker instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static MembersInjector<MTLocationPushWorker> create(
        Provider<WeatherRepository> repositoryProvider
    ) {
        return new LocationPushWorkerInjector(repositoryProvider);
    }
}
