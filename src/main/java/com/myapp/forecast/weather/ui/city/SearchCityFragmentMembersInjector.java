/*
 * Supplies a CitySearchFragment with its ViewModelProvider.Factory, along with the base
 * androidInjector field. Both values come from providers captured at construction. They are
 * fetched again on each injectMembers call, so a provider that returns new objects gives each
 * fragment its own.
 */
package com.myapp.forecast.weather.ui.city;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects CitySearchFragment in two steps: the inherited androidInjector field through the
 * DaggerFragment injector, then its own factory field.
 */
@DaggerGenerated
public final class SearchCityFragmentMembersInjector implements MembersInjector<CitySearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the view-model factory that is written to CitySearchFragment.factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchCityFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CitySearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SearchCityFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    // The base field goes first, through DaggerFragment's setter; if either provider throws, the
    // fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Must match the field name on CitySearchFragment; the field is assigned directly, so it cannot
   * be private.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.city.CitySearchFragment.factory")
  public static void injectFactory(CitySearchFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a plain assignment with no null check, so a null from the provider reaches the
    // fragment as it is.
    instance.factory = factory;
  }
}
