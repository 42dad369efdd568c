/*
 * Builds HomeViewModel instances for Dagger from three providers. create wraps the providers, and
 * get pulls one value from each and hands them to newInstance, which calls the HomeViewModel
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.myapp.forecast.weather.ui.home;

import android.app.Application;

import app.remote.CityRepository;
import app.remote.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CityRepository> locateRepositoryProvider;

  private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

  public HomeViewModelFactory(Provider<Application> appProvider,
      Provider<CityRepository> locateRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    this.appProvider = appProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  /**
   * Each call queries all three providers again and returns a new HomeViewModel. Nothing is cached
   * here, so any sharing depends on how the providers are scoped.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(appProvider.get(), locateRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  public static HomeViewModelFactory create(Provider<Application> appProvider,
      Provider<CityRepository> locateRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    return new HomeViewModelFactory(appProvider, locateRepositoryProvider, firebaseRepositoryProvider);
  }

  /**
   * Argument order matches the HomeViewModel constructor: application, CityRepository,
   * RemoteConfigManager.
   */
  public static HomeViewModel newInstance(Application app, CityRepository locateRepository,
      RemoteConfigManager firebaseRepository) {
    return new HomeViewModel(app, locateRepository, firebaseRepository);
  }
}
