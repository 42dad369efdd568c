/*
 * Lets DailyWeatherFragment be injected through dagger-android. The subcomponent's factory enters
 * the class-keyed map under DailyWeatherFragment.class, so the lookup succeeds only for that exact
 * runtime class.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent.class})
public abstract class DailyWeatherFragmentModule {
    private DailyWeatherFragmentModule() {
    }

    // The key must be the fragment's own class, because a subclass instance would not match it and
    // its lookup would fail.
    @Binds
    @ClassKey(DailyWeatherFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            DailyWeatherFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DailyWeatherFragmentSubcomponent extends AndroidInjector<DailyWeatherFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DailyWeatherFragment> {
        }
    }
}
