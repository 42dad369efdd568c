/*
 * Sets up injection for WidgetAddLocationActivity with a subcomponent that installs
 * WidgetConfigViewModelModule, and binds the subcomponent's factory under the activity's class in
 * the injector map.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.widgetconfig.WidgetAddLocationActivity;
import com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent.class
)
public abstract class WidgetAddLocationActivityBindingModule {

  private WidgetAddLocationActivityBindingModule() {}

  /**
   * Each activity class needs its own map key; registering the same class twice in one component
   * is a Dagger build error.
   */
  @ClassKey(WidgetAddLocationActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      WidgetAddLocationActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      WidgetConfigViewModelModule.class
  })
  public interface WidgetAddLocationActivitySubcomponent
      extends AndroidInjector<WidgetAddLocationActivity>  {

    // create(activity) on this generated factory yields the subcomponent that injects that
    // instance.
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<WidgetAddLocationActivity>  { }
  }
}
