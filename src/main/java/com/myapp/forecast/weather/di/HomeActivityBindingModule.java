/*
 * Connects MTHomeActivity to dagger.android by declaring a subcomponent with HomeModule and
 * mapping the activity's class to that subcomponent's factory.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.home.HomeModule;
import com.myapp.forecast.weather.ui.home.MTHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeActivityBindingModule.HomeActivitySubcomponent.class
)
public abstract class HomeActivityBindingModule {

  private HomeActivityBindingModule() {
  }

  @ClassKey(MTHomeActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      HomeActivitySubcomponent.Builder builder
  );

  /**
   * One subcomponent is created per injected activity, so each ActivityScope binding in HomeModule
   * is single within that activity's graph.
   */
  @ActivityScope
  @Subcomponent(modules = {
      HomeModule.class
  })
  public interface HomeActivitySubcomponent extends AndroidInjector<MTHomeActivity> {

    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTHomeActivity> {
    }
  }
}
