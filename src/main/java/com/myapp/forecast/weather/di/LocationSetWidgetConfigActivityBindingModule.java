/*
 * Gives MTLocationSetWidgetConfigActivity a Dagger subcomponent built with
 * WidgetConfigViewModelModule and adds that subcomponent's factory to the injector map keyed by
 * activity class.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity;
import com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent.class
)
public abstract class LocationSetWidgetConfigActivityBindingModule {

  private LocationSetWidgetConfigActivityBindingModule() {}

  @ClassKey(MTLocationSetWidgetConfigActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      LocationSetWidgetConfigActivitySubcomponent.Builder builder
  );

  /**
   * WidgetConfigViewModelModule is also installed for WidgetAddLocationActivity; each subcomponent
   * gets its own copies of its ActivityScope bindings, so the two activities do not share them.
   */
  @ActivityScope
  @Subcomponent(modules = {
      WidgetConfigViewModelModule.class
  })
  public interface LocationSetWidgetConfigActivitySubcomponent
      extends AndroidInjector<MTLocationSetWidgetConfigActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTLocationSetWidgetConfigActivity> { }
  }
}
