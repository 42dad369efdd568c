/*
 * Fills two fields of a DailyForecastFragment: the androidInjector it inherits from
 * DaggerFragment, set through DaggerFragment_MembersInjector, and its own
 * ViewModelProvider.Factory. Each injectMembers call fetches both values from the providers held
 * since construction. create is a static shorthand for the constructor.
 */
package com.myapp.forecast.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Same two-step injection as the other fragment injectors, applied to DailyForecastFragment.
 */
@DaggerGenerated
public final class DailyForecastFragmentMembersInjector implements MembersInjector<DailyForecastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that is written to DailyForecastFragment.factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DailyForecastFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DailyForecastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DailyForecastFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DailyForecastFragment instance) {
    // The base field is set first, then the fragment's own; an exception from either provider
    // stops injection at that point.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The signature names DailyForecastFragment.factory; renaming the field requires changing this
   * string.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.daily.DailyForecastFragment.factory")
  public static void injectFactory(DailyForecastFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a direct write with no null check.
    instance.factory = factory;
  }
}
