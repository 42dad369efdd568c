/*
 * Fills the injectable fields of an MTAppSettingFragment. injectMembers first hands the
 * dispatching Android injector to the DaggerFragment base-class injector, then stores the
 * ViewModelProvider.Factory in the fragment's factory field. Both values come from providers kept
 * since construction and are fetched again on every injectMembers call.
 */
package com.myapp.forecast.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSettingFragmentMembersInjector implements MembersInjector<MTAppSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppSettingFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MTAppSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppSettingFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MTAppSettingFragment instance) {
    // The base-class field is set before the fragment's own factory field, so superclass members
    // are filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injectors can set the field directly; it writes the non-private factory field
   * as given, with no null check.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.setting.MTAppSettingFragment.factory")
  public static void injectViewModelFactory(MTAppSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
