/*
 * Fills the three injectable fields of a LocationSelectDialogFragment. injectMembers delegates the
 * dispatching Android injector and the child fragment injector to the static setters of
 * BottomSheetDialogFragmentMembersInjector, then sets the dialog's own factory field. Each
 * provider is asked once per injectMembers call, in the order the fields are set, and all three
 * providers are only stored by the constructor and create.
 */
package com.myapp.forecast.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.myapp.forecast.weather.ui.base.BottomSheetDialogFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSelectDialogFragmentMembersInjector implements MembersInjector<LocationSelectDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * Provider of the Fragment-typed dispatching injector, which is handed to the base class's child
   * fragment injector setter rather than the Object-typed one above.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationSelectDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjectorProvider;
    this.childFragmentInjector = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationSelectDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationSelectDialogFragmentMembersInjector(
        androidInjectorProvider, childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSelectDialogFragment instance) {
    // Both base-class fields are set first, through BottomSheetDialogFragmentMembersInjector, and
    // the dialog's own factory field is set last.
    BottomSheetDialogFragmentMembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BottomSheetDialogFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory field directly, so it must stay non-private; being static, this setter can
   * also be called by injectors of other classes.
   */
  @InjectedFieldSignature("com.myapp.forecast.weather.ui.setting.LocationSelectDialogFragment.factory")
  public static void injectViewModelFactory(LocationSelectDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
