/*
 * Builds a DailyForecastViewModel from the application and a weather repository. get() reads both
 * providers each time and passes them to newInstance, so every call returns a new instance.
 * newInstance can be used directly when both objects are already at hand.
 */
package com.myapp.forecast.weather.ui.daily;

import android.app.Application;

import app.remote.WeatherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyForecastViewModelFactory implements Factory<DailyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public DailyForecastViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    // The argument order matches the DailyForecastViewModel constructor: application first, then
    // the repository.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get());
  }

  public static DailyForecastViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new DailyForecastViewModelFactory(applicationProvider, apiRepositoryProvider);
  }

  public static DailyForecastViewModel newInstance(Application application,
      WeatherRepository apiRepository) {
    return new DailyForecastViewModel(application, apiRepository);
  }
}
