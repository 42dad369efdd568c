package com.myapp.forecast.weather.ui.hourly;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the fragment subcomponent here so its factory can be bound into the injector map below.
 */
@Module(subcomponents = HourlyFragmentBuildersModule.HourlyFragmentSubcomponent.class)
public abstract class HourlyFragmentBuildersModule {

    /**
     * The private constructor blocks instantiation. The module only carries abstract bindings.
     */
    private HourlyFragmentBuildersModule() {
    }

    // This is to be able to inject Fragment objects
    @FragmentScope
    @Subcomponent
    public interface HourlyFragmentSubcomponent extends AndroidInjector<HourlyForecastFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HourlyForecastFragment> {}
    }

    /**
     * Adds one map entry keyed by HourlyForecastFragment. A second entry with the same key makes the graph
     * fail to build.
     */
    @Binds
    @ClassKey(HourlyForecastFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindHourlyFragmentInjectorFactory(HourlyFragmentSubcomponent.Builder builder);
}
