/*
 * Injects a HourlyForecastFragment in two steps: the base-class Android injector first, then the
 * view-model factory field. Construction only stores the two providers, and values are fetched on
 * each injectMembers call. A new fragment may or may not receive the same objects as an earlier
 * one, depending on the binding scopes.
 */
package com.myapp.forecast.weather.ui.hourlyforecast;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HourlyForecastFragmentMembersInjector implements MembersInjector<HourlyForecastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HourlyForecastFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  // Thin wrapper around the constructor that hides the concrete type behind MembersInjector.
  public static MembersInjector<HourlyForecastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HourlyForecastFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HourlyForecastFragment instance) {
    // The injector is fetched and set on the base class before the factory field is set, so that step
    // always comes first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field straight from outside the class, so the field needs at least package access.
  // It is static and does no null check.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastFragment.factory")
  public static void injectFactory(HourlyForecastFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
