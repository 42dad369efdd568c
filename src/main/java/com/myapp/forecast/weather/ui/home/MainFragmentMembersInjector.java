/*
 * Injects a MainFragment in two steps. The androidInjector inherited from DaggerFragment is set
 * through that base class's generated injector, then the fragment's factory field receives a
 * ViewModelProvider.Factory. create and the constructor just keep the two providers, which are
 * read again on each injectMembers call.
 */
package com.myapp.forecast.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  /**
   * Provider of the dispatcher assigned to the fragment's androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain field store that needs MainFragment.factory to be non-private and in this package. The
   * annotation names that field.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.MainFragment.factory")
  public static void injectFactory(MainFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
