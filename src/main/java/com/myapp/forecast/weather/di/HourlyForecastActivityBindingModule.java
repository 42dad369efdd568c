/*
 * Sets up the Dagger subcomponent that injects MTHourlyForecastActivity with
 * HourlyForecastFragmentModule, and binds its factory into the map from activity class to injector
 * factory.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastFragmentModule;
import com.myapp.forecast.weather.ui.hourlyforecast.MTHourlyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent.class
)
public abstract class HourlyForecastActivityBindingModule {
  private HourlyForecastActivityBindingModule() {
  }

  @ClassKey(MTHourlyForecastActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      HourlyForecastActivitySubcomponent.Builder builder
  );

  /**
   * ActivityScope keeps one instance per scoped binding within each subcomponent; Dagger reports a
   * build error if an included binding carries a different scope.
   */
  @ActivityScope
  @Subcomponent(modules = {
      HourlyForecastFragmentModule.class
  })
  public interface HourlyForecastActivitySubcomponent
      extends AndroidInjector<MTHourlyForecastActivity> {

    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTHourlyForecastActivity> {
    }
  }
}
