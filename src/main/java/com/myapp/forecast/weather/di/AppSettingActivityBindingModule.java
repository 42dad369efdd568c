/*
 * Declares the subcomponent used to inject MTAppSettingActivity, with SettingViewModelModule's
 * bindings, and adds its factory to the class-keyed injector map read by dagger.android.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity;
import com.myapp.forecast.weather.ui.setting.SettingViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppSettingActivityBindingModule.AppSettingActivitySubcomponent.class
)
public abstract class AppSettingActivityBindingModule {

  private AppSettingActivityBindingModule() {
  }

  @ClassKey(MTAppSettingActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      AppSettingActivitySubcomponent.Builder builder
  );

  /**
   * ActivityScope bindings from SettingViewModelModule live once per subcomponent, and a new
   * subcomponent is built for each injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = {
      SettingViewModelModule.class
  })
  public interface AppSettingActivitySubcomponent extends AndroidInjector<MTAppSettingActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTAppSettingActivity> { }
  }
}
