package com.myapp.forecast.weather.ui.locationmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the members of a LocationListFragment from two providers. Each injectMembers call asks
 * both providers again, so sharing depends on the binding scopes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalManagerFragmentMembersInjector implements MembersInjector<LocationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LocalManagerFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LocalManagerFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    // The injector is fetched and set on the base class before the factory field is set, so that step
    // runs first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static so component code can assign the field directly. The field must stay
  // non-private for this to compile.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.locationmanager.LocationListFragment.factory")
  public static void injectFactory(LocationListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
