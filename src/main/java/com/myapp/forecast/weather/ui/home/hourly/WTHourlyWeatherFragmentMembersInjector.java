/*
 * Fills a WTHourlyWeatherFragment after the fragment exists. injectMembers asks the
 * Android-injector provider and the view-model factory provider for one value each and stores both
 * on the given instance. The providers are kept rather than their values, so every call asks them
 * anew, and any sharing between fragments comes from the binding scopes.
 */
package com.myapp.forecast.weather.ui.home.hourly;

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
public final class WTHourlyWeatherFragmentMembersInjector implements MembersInjector<WTHourlyWeatherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WTHourlyWeatherFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  // Same as the constructor, but returned as the MembersInjector interface type.
  public static MembersInjector<WTHourlyWeatherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WTHourlyWeatherFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WTHourlyWeatherFragment instance) {
    // The injector is fetched and set on the base class before the factory field is set, so that step
    // runs first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the package-visible factory field directly. Being static, it needs no injector object,
  // and it passes a null factory through unchecked.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment.factory")
  public static void injectFactory(WTHourlyWeatherFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
