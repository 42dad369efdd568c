/*
 * Provides the per-activity Dagger subcomponent for MTDailyDetailActivity, built with
 * DailyDetailModule, and binds its factory into the injector map under the activity's class.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.dailydetail.DailyDetailModule;
import com.myapp.forecast.weather.ui.dailydetail.MTDailyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent.class
)
public abstract class DailyDetailActivityBindingModule {
  private DailyDetailActivityBindingModule() {
  }

  @ClassKey(MTDailyDetailActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      DailyDetailActivitySubcomponent.Builder builder
  );

  /**
   * Bindings annotated ActivityScope in DailyDetailModule are shared within one activity's
   * subcomponent but not across activity instances.
   */
  @ActivityScope
  @Subcomponent(modules = {
      DailyDetailModule.class
  })
  public interface DailyDetailActivitySubcomponent extends AndroidInjector<MTDailyDetailActivity> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTDailyDetailActivity> {
    }
  }
}
