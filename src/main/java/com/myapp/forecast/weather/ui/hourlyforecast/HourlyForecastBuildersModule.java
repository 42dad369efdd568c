/*
 * Declares a fragment-scoped subcomponent that injects HourlyForecastFragment and binds its
 * factory into the class-keyed injector map. Dispatching injection for that fragment class then
 * finds this subcomponent.
 */
package com.myapp.forecast.weather.ui.hourlyforecast;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent.class)
public abstract class HourlyForecastBuildersModule {

    private HourlyForecastBuildersModule() {
    }

    // This is to be able to inject Fragment objects
    @FragmentScope
    @Subcomponent
    public interface HourlyForecastFragmentSubcomponent extends AndroidInjector<HourlyForecastFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HourlyForecastFragment> {}
    }

    /**
     * Binding the same class key a second time in one graph makes the build fail.
     */
    @Binds
    @ClassKey(HourlyForecastFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindHourlyForecastInjectorFactory(HourlyForecastFragmentSubcomponent.Builder builder);
}
