/*
 * Registers MTLocationManagerActivity for dagger.android injection through a subcomponent that
 * installs LocationManagerFragmentModule; the subcomponent's factory is entered in the class-keyed
 * injector map.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.locationmanager.LocationManagerFragmentModule;
import com.myapp.forecast.weather.ui.locationmanager.MTLocationManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent.class
)
public abstract class LocationManagerActivityBindingModule {

  /**
   * Never constructed; the module just declares bindings.
   */
  private LocationManagerActivityBindingModule() {
  }

  @ClassKey(MTLocationManagerActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      LocationManagerActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      LocationManagerFragmentModule.class
  })
  public interface LocationManagerActivitySubcomponent
      extends AndroidInjector<MTLocationManagerActivity> {

    // Dagger writes the implementation; its create(activity) returns a fresh subcomponent for that
    // activity, which then injects the activity's members.
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTLocationManagerActivity> {
    }
  }
}
