/*
 * Wires MTBriefActivity into dagger.android: a subcomponent carrying BriefFragmentModule injects
 * the activity, and its factory is bound into the map keyed by activity class.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.brief.BriefFragmentModule;
import com.myapp.forecast.weather.ui.brief.MTBriefActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BriefActivityBindingModule.BriefActivitySubcomponent.class
)
public abstract class BriefActivityBindingModule {

  private BriefActivityBindingModule() {
  }

  @ClassKey(MTBriefActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      BriefActivitySubcomponent.Builder builder
  );

  @ActivityScope
  @Subcomponent(modules = {
      BriefFragmentModule.class
  })
  public interface BriefActivitySubcomponent extends AndroidInjector<MTBriefActivity> {
    // Dagger implements this factory; its create(activity) builds a subcomponent bound to that one
    // instance and injects it.
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MTBriefActivity> { }
  }
}
