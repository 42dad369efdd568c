/*
 * Gives a BaseBottomSheetFragment its two dispatching injectors: one typed for any object and one
 * for child fragments. The providers are captured at construction, and injectMembers takes a value
 * from each and hands it to a static setter that writes the fragment field directly. The static
 * setters need no instance of this class, so they can also fill either field on their own.
 */
package com.myapp.forecast.weather.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Populates the two injector fields of a BaseBottomSheetFragment from providers; each
 * provider is read once per injectMembers call.
 */
@DaggerGenerated
public final class BottomSheetDialogFragmentMembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  /**
   * Supplies the injector typed for Object, which is written to androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BottomSheetDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BottomSheetDialogFragmentMembersInjector(androidInjectorProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // androidInjector is set before childFragmentInjector; if the first provider throws, the
    // second field stays unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.myapp.forecast.weather.ui.base.BaseBottomSheetFragment.androidInjector")
  public static void injectAndroidInjector(BaseBottomSheetFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so the field must be visible from this package, and nothing
    // here checks for null.
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.myapp.forecast.weather.ui.base.BaseBottomSheetFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(BaseBottomSheetFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
