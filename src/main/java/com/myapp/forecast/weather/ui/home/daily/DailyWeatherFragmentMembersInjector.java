/*
 * Sets up a DailyWeatherFragment for injection. The caller builds this injector once with two
 * providers. Each injectMembers call then pulls the Android injector for the fragment base class
 * and the view-model factory, and writes both onto the given fragment. Because get is called again
 * for every fragment, whether two fragments share either object depends on how each binding is
 * scoped.
 */
package com.myapp.forecast.weather.ui.home.daily;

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
public final class DailyWeatherFragmentMembersInjector implements MembersInjector<DailyWeatherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DailyWeatherFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DailyWeatherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DailyWeatherFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DailyWeatherFragment instance) {
    // The injector is fetched and set on the base class before the factory field is set, so that step
    // always runs first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so component code can set the field without an injector instance. The field must not
  // be private for this direct write to compile, and a null factory is stored unchecked.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment.factory")
  public static void injectFactory(DailyWeatherFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
