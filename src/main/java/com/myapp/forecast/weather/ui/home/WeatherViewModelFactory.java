/*
 * Produces WeatherViewModel instances for Dagger. get reads the Application, WeatherRepository and
 * CityRepository providers and passes the values to newInstance, which invokes the
 * WeatherViewModel constructor. create is the static entry that wraps the providers, and
 * newInstance serves callers that already hold the three values.
 */
package com.myapp.forecast.weather.ui.home;

import android.app.Application;

import app.remote.CityRepository;
import app.remote.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class WeatherViewModelFactory implements Factory<WeatherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> weatherApiRepositoryProvider;

  private final Provider<CityRepository> locateRepositoryProvider;

  public WeatherViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiRepositoryProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
  }

  /**
   * Nothing is cached. Each call pulls from all three providers and constructs a new
   * WeatherViewModel.
   */
  @Override
  public WeatherViewModel get() {
    return newInstance(applicationProvider.get(), weatherApiRepositoryProvider.get(), locateRepositoryProvider.get());
  }

  public static WeatherViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiRepositoryProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    return new WeatherViewModelFactory(applicationProvider, weatherApiRepositoryProvider, locateRepositoryProvider);
  }

  /**
   * Parameter order follows the WeatherViewModel constructor: application, WeatherRepository,
   * CityRepository.
   */
  public static WeatherViewModel newInstance(Application application,
      WeatherRepository weatherApiRepository, CityRepository locateRepository) {
    return new WeatherViewModel(application, weatherApiRepository, locateRepository);
  }
}
