/*
 * Builds a CitySearchViewModel from the application, a weather repository and a city repository.
 * get() resolves all three providers on every call and passes them to newInstance, so each call
 * yields a new view model. newInstance can also build one directly from objects already at hand.
 */
package com.myapp.forecast.weather.ui.city;

import android.app.Application;

import app.remote.CityRepository;
import app.remote.WeatherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCityViewModelFactory implements Factory<CitySearchViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The weather repository, passed as the second constructor argument.
   */
  private final Provider<WeatherRepository> apiRepositoryProvider;

  /**
   * The city repository, passed third, after the weather repository, matching the order of the
   * CitySearchViewModel constructor.
   */
  private final Provider<CityRepository> locateRepositoryProvider;

  public SearchCityViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
  }

  @Override
  public CitySearchViewModel get() {
    // The providers are resolved left to right: application, then weather repository, then city
    // repository.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), locateRepositoryProvider.get());
  }

  public static SearchCityViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    return new SearchCityViewModelFactory(applicationProvider, apiRepositoryProvider, locateRepositoryProvider);
  }

  public static CitySearchViewModel newInstance(Application application,
      WeatherRepository apiRepository, CityRepository locateRepository) {
    return new CitySearchViewModel(application, apiRepository, locateRepository);
  }
}
