package com.myapp.forecast.weather.ui.locationmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.i_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the members of a LocalManagerFragment from two providers. Each injectMembers call asks
 * both providers again, so sharing depends on the binding scopes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalManagerFragmentMembersInjector implements MembersInjector<LocalManagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LocalManagerFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocalManagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LocalManagerFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LocalManagerFragment instance) {
    // The injector is fetched and handed to i_2.c before the factory field is set, so that step
    // runs first.
    i_2.c(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static so component code can assign the field directly. The field must stay
  // non-private for this to compile.
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.locationmanager.LocalManagerFragment.factory")
  public static void injectFactory(LocalManagerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
