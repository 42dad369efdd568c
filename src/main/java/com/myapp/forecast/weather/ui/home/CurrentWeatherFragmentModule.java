/*
 * Adds CurrentWeatherFragment to dagger-android injection by binding its subcomponent factory into
 * the map keyed by fragment class. A DispatchingAndroidInjector looks up the injected object's
 * runtime class in that map and builds a fresh subcomponent for each injection.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent.class)
public abstract class CurrentWeatherFragmentModule {
    private CurrentWeatherFragmentModule() {
    }

    @Binds
    @ClassKey(CurrentWeatherFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            CurrentWeatherFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface CurrentWeatherFragmentSubcomponent extends AndroidInjector<CurrentWeatherFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CurrentWeatherFragment> {
        }
    }
}
