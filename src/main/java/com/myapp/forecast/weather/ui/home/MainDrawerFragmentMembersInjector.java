/*
 * Fills a MainDrawerFragment after the framework creates it. injectMembers sets the
 * androidInjector declared by DaggerFragment through that class's generated injector, then stores
 * the ViewModelProvider.Factory in the fragment's factory field. Both providers are queried on
 * every injection, and the static injectFactory lets other generated code set the factory alone.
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
public final class MainDrawerFragmentMembersInjector implements MembersInjector<MainDrawerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainDrawerFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainDrawerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainDrawerFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainDrawerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so MainDrawerFragment.factory must stay non-private and keep this
   * exact name, as the signature annotation records.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.MainDrawerFragment.factory")
  public static void injectFactory(MainDrawerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
