/*
 * Declares how MTHourlyDetailActivity is injected: a subcomponent that installs
 * HourlyFragmentModule, whose factory is bound under the activity's class in the injector map.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.hourly.HourlyFragmentModule;
import com.myapp.forecast.weather.ui.hourly.MTHourlyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent.class
)
public abstract class HourlyDetailActivityBindingModule {
  private HourlyDetailActivityBindingModule() {
  }

  /**
   * The ClassKey must name the same activity the subcomponent injects; a different key would hand
   * this factory to the wrong class at lookup time.
   */
  @ClassKey(MTHourlyDetailActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      HourlyDetailActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      HourlyFragmentModule.class
  })
  public interface HourlyDetailActivitySubcomponent extends AndroidInjector<MTHourlyDetailActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTHourlyDetailActivity> {
    }
  }
}
