/*
 * Builds HourlyForecastViewModel objects from an Application provider and a WeatherRepository
 * provider. Every get call creates a new view model through newInstance, so any reuse of view
 * models has to come from whoever holds the result, not from this factory.
 */
package com.myapp.forecast.weather.ui.hourlyforecast;

import android.app.Application;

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
public final class HourlyForecastViewModelFactory implements Factory<HourlyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public HourlyForecastViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public HourlyForecastViewModel get() {
    // Providers are read in the constructor's parameter order: application first, then repository.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get());
  }

  public static HourlyForecastViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new HourlyForecastViewModelFactory(applicationProvider, apiRepositoryProvider);
  }

  // Static so the view model can be built from ready values without any providers.
  public static HourlyForecastViewModel newInstance(Application application,
      WeatherRepository apiRepository) {
    return new HourlyForecastViewModel(application, apiRepository);
  }
}
