/*
 * Declares the injection subcomponent for MTRadarMapActivity, which installs RadarViewModelModule,
 * and binds its factory under the activity's class for dagger.android lookup.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.radar.MTRadarMapActivity;
import com.myapp.forecast.weather.ui.radar.RadarViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadarMapActivityBindingModule.RadarMapActivitySubcomponent.class
)
public abstract class RadarMapActivityBindingModule {

  private RadarMapActivityBindingModule() {}

  /**
   * The dispatching injector picks this factory by the runtime class of the activity it receives,
   * so the key must be MTRadarMapActivity itself.
   */
  @ClassKey(MTRadarMapActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      RadarMapActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      RadarViewModelModule.class
  })
  public interface RadarMapActivitySubcomponent extends AndroidInjector<MTRadarMapActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTRadarMapActivity> { }
  }
}
