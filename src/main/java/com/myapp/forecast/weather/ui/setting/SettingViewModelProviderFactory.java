/*
 * Creates WeatherSettingViewModel instances from three providers: an Application, a
 * WeatherRepository and a CityRepository. get fetches one value from each provider, in that order,
 * and passes them to newInstance, which calls the constructor, so each get yields a new view
 * model. create and the constructor only store the providers; nothing is fetched until get.
 */
package com.myapp.forecast.weather.ui.setting;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.CityRepository;
import app.remote.WeatherRepository;

@DaggerGenerated
public final class SettingViewModelProviderFactory implements Factory<WeatherSettingViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the WeatherRepository passed as the view model's second constructor argument; the
   * CityRepository provider below supplies the third.
   */
  private final Provider<WeatherRepository> weatherApiServiceProvider;

  private final Provider<CityRepository> locateRepositoryProvider;

  public SettingViewModelProviderFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiServiceProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
  }

  @Override
  public WeatherSettingViewModel get() {
    return newInstance(applicationProvider.get(), weatherApiServiceProvider.get(), locateRepositoryProvider.get());
  }

  public static SettingViewModelProviderFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiServiceProvider,
      Provider<CityRepository> locateRepositoryProvider) {
    return new SettingViewModelProviderFactory(applicationProvider, weatherApiServiceProvider, locateRepositoryProvider);
  }

  public static WeatherSettingViewModel newInstance(Application application, WeatherRepository weatherApiService, CityRepository locateRepository) {
    return new WeatherSettingViewModel(application, weatherApiService, locateRepository);
  }
}
