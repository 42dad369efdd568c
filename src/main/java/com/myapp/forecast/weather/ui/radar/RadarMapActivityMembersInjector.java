/*
 * Fills the injectable fields of an MTRadarMapActivity. injectMembers passes the dispatching
 * Android injector to the DaggerAppCompatActivity base-class injector, then sets the activity's
 * factory field to the ViewModelProvider.Factory. The two providers are stored once at
 * construction and queried on each injectMembers call, so reusing one injector for several
 * activities asks the providers again each time.
 */
package com.myapp.forecast.weather.ui.radar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarMapActivityMembersInjector implements MembersInjector<MTRadarMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadarMapActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MTRadarMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RadarMapActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MTRadarMapActivity instance) {
    // The base activity's injector field is set before the activity's own factory field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the factory field directly, so that field cannot be private; the value is stored
   * exactly as passed.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.radar.MTRadarMapActivity.factory")
  public static void injectViewModelFactory(MTRadarMapActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
