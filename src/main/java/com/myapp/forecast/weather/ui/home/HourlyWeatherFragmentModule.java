/*
 * Wires WTHourlyWeatherFragment into dagger-android. The subcomponent declared below is listed in
 * @Module so its factory can be bound, and that factory goes into the class-keyed map the
 * dispatcher reads when the fragment is injected.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent.class})
public abstract class HourlyWeatherFragmentModule {
    // Dagger never needs an instance here, since every method is an abstract @Binds.
    private HourlyWeatherFragmentModule() {
    }

    @Binds
    @ClassKey(WTHourlyWeatherFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            HourlyWeatherFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface HourlyWeatherFragmentSubcomponent extends AndroidInjector<WTHourlyWeatherFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WTHourlyWeatherFragment> {
        }
    }
}
