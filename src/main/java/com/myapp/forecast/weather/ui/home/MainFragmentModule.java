/*
 * Makes MainFragment injectable through dagger-android by binding its subcomponent's factory into
 * the class-keyed map that a DispatchingAndroidInjector reads at injection time. Each injection
 * builds a new @FragmentScope subcomponent.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {
    /**
     * No instances are made, since every method is abstract.
     */
    private MainFragmentModule() {
    }

    @Binds
    @ClassKey(MainFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MainFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
