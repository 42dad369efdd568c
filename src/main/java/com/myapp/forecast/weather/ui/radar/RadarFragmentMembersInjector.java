/*
 * Fills the injectable fields of an MTSkyRadarFragment. injectMembers first hands the dispatching
 * Android injector to the DaggerFragment base-class injector, then stores the
 * ViewModelProvider.Factory in the fragment's factory field. Both values come from providers
 * stored at construction and are fetched again on every injectMembers call.
 */
package com.myapp.forecast.weather.ui.radar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarFragmentMembersInjector implements MembersInjector<MTSkyRadarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadarFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MTSkyRadarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RadarFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MTSkyRadarFragment instance) {
    // The base-class field is set before the fragment's own factory field, so superclass members
    // are filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injectors can set the field directly; it writes the non-private factory field
   * as given, with no null check.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.radar.MTSkyRadarFragment.factory")
  public static void injectViewModelFactory(MTSkyRadarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
