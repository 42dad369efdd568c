/*
 * Dagger runs injectMembers on a UnitSettingsDialog to fill two fields. The androidInjector from
 * DaggerDialogFragment is set through that base class's generated injector, and then the
 * ViewModelProvider.Factory goes into the dialog's own factory field. Both provider lookups happen
 * on every call, in that order. The injector stores only the two providers passed to the
 * constructor or to create.
 */
package com.myapp.forecast.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an UnitSettingsDialog after the framework creates it. The
 * fragment's constructor cannot take these values.
 */
@DaggerGenerated
@SuppressWarnings("all")
public final class MTUnitsDialogFragmentMembersInjector implements MembersInjector<UnitSettingsDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the factory written into the dialog, read anew for each injection.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MTUnitsDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UnitSettingsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MTUnitsDialogFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UnitSettingsDialog instance) {
    // The dialog's androidInjector belongs to DaggerDialogFragment, so that class's generated
    // injector sets it.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly. Making it private in UnitSettingsDialog breaks this class.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.home.UnitSettingsDialog.factory")
  public static void injectFactory(UnitSettingsDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
