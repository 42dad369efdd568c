package com.myapp.forecast.weather.ui.setting;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent exposes its factory to the map binding below.
 */
@Module(subcomponents = AppSettingFragmentModule.AppSettingFragmentSubcomponent.class)
public abstract class AppSettingFragmentModule {

  /**
   * Do not create instances of this class.
   */
  private AppSettingFragmentModule() {}

  /**
   * Declares the subcomponent that injects {@link MTAppSettingFragment}.
   */
  @Subcomponent
  @FragmentScope
  public interface AppSettingFragmentSubcomponent extends AndroidInjector<MTAppSettingFragment> {

    /**
     * Creates the {@link AppSettingFragmentSubcomponent} object.
     */
    @Subcomponent.Factory
    interface AppSettingFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<MTAppSettingFragment> {}
  }

  /**
   * Adds the factory of {@link AppSettingFragmentSubcomponent} into the map of {@code
   * AndroidInjector.Factory}s, keyed by {@link MTAppSettingFragment}.
   */
  @Binds
  @ClassKey(MTAppSettingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAppSettingFragmentFactory(
          AppSettingFragmentSubcomponent.AppSettingFragmentSubcomponentBuilder builder);
}
