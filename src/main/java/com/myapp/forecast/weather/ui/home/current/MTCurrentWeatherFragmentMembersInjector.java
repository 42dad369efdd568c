package com.myapp.forecast.weather.ui.home.current;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the members of an CurrentWeatherFragment from two providers. Each injectMembers call
 * asks both providers again, so whether the fragment gets a shared or a fresh object depends on
 * how each binding is scoped.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTCurrentWeatherFragmentMembersInjector implements MembersInjector<CurrentWeatherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MTCurrentWeatherFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CurrentWeatherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MTCurrentWeatherFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CurrentWeatherFragment instance) {
    // The injector is fetched and set on the base class before the factory field is set, so that step
    // runs first for every instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static so component code can set the field without an injector object. The field
  // must stay non-private for this direct assignment to compile.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment.factory")
  public static void injectFactory(CurrentWeatherFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
