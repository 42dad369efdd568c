/*
 * Fills the injectable fields of an MTHomeActivity created by the framework. injectMembers first
 * sets the androidInjector inherited from DaggerAppCompatActivity through that class's generated
 * injector, then writes the ViewModelProvider.Factory into the activity's factory field. Both
 * providers are read on every injectMembers call, so each injection gets whatever they return at
 * that moment.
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
public final class MTHomeActivityMembersInjector implements MembersInjector<MTHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MTHomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MTHomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MTHomeActivityMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MTHomeActivity instance) {
    // Sets the base-class field first, in the superclass-before-subclass order of member
    // injection.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so other generated code can set just this field. The plain assignment needs factory to
   * be non-private.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.MTHomeActivity.factory")
  public static void injectFactory(MTHomeActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
