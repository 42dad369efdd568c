/*
 * Registers injection for MTDailyForecastActivity: its subcomponent installs
 * DailyForecastFragmentModule, and the factory that creates it is bound into the class-keyed map
 * dagger.android uses to find an activity's injector.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.daily.DailyForecastFragmentModule;
import com.myapp.forecast.weather.ui.daily.MTDailyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent.class
)
public abstract class DailyForecastActivityBindingModule {

  private DailyForecastActivityBindingModule() {
  }

  /**
   * Dropping this entry leaves the activity with no registered factory, and injecting it then
   * throws at runtime.
   */
  @ClassKey(MTDailyForecastActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      DailyForecastActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      DailyForecastFragmentModule.class
  })
  public interface DailyForecastActivitySubcomponent
      extends AndroidInjector<MTDailyForecastActivity> {

    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTDailyForecastActivity> {
    }
  }
}
