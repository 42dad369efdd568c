/*
 * Builds LocationViewModel objects for dependency injection from three providers: the Application,
 * a CityRepository and a WeatherRepository. Each get call reads all three providers and passes the
 * values to newInstance, which calls the constructor. Every call therefore returns a fresh view
 * model, while the repositories are shared only if their bindings are scoped.
 */
package com.myapp.forecast.weather.ui.locationmanager;

import android.app.Application;

import app.remote.CityRepository;
import app.remote.WeatherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationManagerViewModelFactory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CityRepository> locateRepositoryProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public LocationManagerViewModelFactory(Provider<Application> applicationProvider,
      Provider<CityRepository> locateRepositoryProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // Order is application, city repository, weather repository, matching the constructor call in
    // newInstance.
    return newInstance(applicationProvider.get(), locateRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static LocationManagerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CityRepository> locateRepositoryProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new LocationManagerViewModelFactory(applicationProvider, locateRepositoryProvider, apiRepositoryProvider);
  }

  // Usable directly when the three dependencies are already at hand.
  public static LocationViewModel newInstance(Application application,
      CityRepository locateRepository, WeatherRepository apiRepository) {
    return new LocationViewModel(application, locateRepository, apiRepository);
  }
}
