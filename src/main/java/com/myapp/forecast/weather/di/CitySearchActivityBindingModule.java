/*
 * Sets up injection for MTCitySearchActivity through a subcomponent that installs
 * SearchCityFragmentModule, whose factory is placed in the class-keyed injector map consulted by
 * dagger.android.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.city.MTCitySearchActivity;
import com.myapp.forecast.weather.ui.city.SearchCityFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CitySearchActivityBindingModule.CitySearchActivitySubcomponent.class
)
public abstract class CitySearchActivityBindingModule {

  /**
   * Dagger never instantiates this abstract module; it reads the declarations, so the constructor
   * is private.
   */
  private CitySearchActivityBindingModule() {}

  @ClassKey(MTCitySearchActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CitySearchActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      SearchCityFragmentModule.class
  })
  public interface CitySearchActivitySubcomponent
      extends AndroidInjector<MTCitySearchActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTCitySearchActivity> { }
  }
}
