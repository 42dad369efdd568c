/*
 * Dagger calls injectMembers on a SplashFragment, which sets the DaggerFragment androidInjector
 * through the base class's generated injector and then assigns the ViewModelProvider.Factory
 * field. create only wraps the two providers. Each injectMembers call asks both providers for
 * values, so injecting the same fragment twice overwrites both fields.
 */
package com.myapp.forecast.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an SplashFragment that the framework has already constructed.
 */
@DaggerGenerated
@SuppressWarnings("all")
public final class MTSplashFragmentMembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Supplies the dispatcher that the fragment, as a DaggerFragment, uses to inject its own
   * children, such as nested fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MTSplashFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MTSplashFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Reuses the base class's generated injector rather than duplicating it, so DaggerFragment's
    // own fields are handled there.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field write. Renaming or hiding SplashFragment.factory breaks this method.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.SplashFragment.factory")
  public static void injectFactory(SplashFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
