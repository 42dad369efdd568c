package com.myapp.forecast.weather.ui.radar;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its factory available to the binding below.
 */
@Module(subcomponents = RadarActivityModule.RadarFragmentSubcomponent.class)
public abstract class RadarActivityModule {

  /**
   * Do not create instances of this class.
   */
  private RadarActivityModule() {}

  /**
   * Declares the subcomponent that injects {@link MTSkyRadarFragment}.
   */
  @Subcomponent
  @FragmentScope
  public interface RadarFragmentSubcomponent extends AndroidInjector<MTSkyRadarFragment> {

    /**
     * Creates the {@link RadarFragmentSubcomponent} object.
     */
    @Subcomponent.Factory
    interface RadarFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<MTSkyRadarFragment> {}
  }

  /**
   * Adds the factory of {@link RadarFragmentSubcomponent} into the map of {@code
   * AndroidInjector.Factory}s, keyed by {@link MTSkyRadarFragment}.
   */
  @Binds
  @ClassKey(MTSkyRadarFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindRadarFragmentFactory(
          RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder builder);
}
