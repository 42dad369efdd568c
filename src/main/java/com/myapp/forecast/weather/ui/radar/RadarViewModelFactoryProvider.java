/*
 * Builds RadarViewModel instances. get pulls the Application from the stored provider and passes
 * it to newInstance, which calls the constructor, so each get call yields a new view model.
 */
package com.myapp.forecast.weather.ui.radar;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarViewModelFactoryProvider implements Factory<RadarViewModel> {
  private final Provider<Application> applicationProvider;

  public RadarViewModelFactoryProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RadarViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static RadarViewModelFactoryProvider create(Provider<Application> applicationProvider) {
    return new RadarViewModelFactoryProvider(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application and need no provider.
   */
  public static RadarViewModel newInstance(Application application) {
    return new RadarViewModel(application);
  }
}
