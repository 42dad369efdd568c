/*
 * Lets dagger.android inject MTStyleActivity: the subcomponent installs StyleModule, and its
 * factory is mapped from the activity's class.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.style.MTStyleActivity;
import com.myapp.forecast.weather.ui.style.StyleModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StyleActivityBindingModule.StyleActivitySubcomponent.class
)
public abstract class StyleActivityBindingModule {

  private StyleActivityBindingModule() {
  }

  @ClassKey(MTStyleActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      StyleActivitySubcomponent.Builder builder
  );

  /**
   * A new subcomponent is made for each injection of an activity instance, so ActivityScope
   * bindings from StyleModule are not shared between instances.
   */
  @ActivityScope
  @Subcomponent(modules = {
      StyleModule.class
  })
  public interface StyleActivitySubcomponent extends AndroidInjector<MTStyleActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTStyleActivity> { }
  }
}
