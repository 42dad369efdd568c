/*
 * Registers MainDrawerFragment for dagger-android. Its @FragmentScope subcomponent's factory is
 * bound into the class-keyed injector-factory map, so a DispatchingAndroidInjector can find and
 * run it when a MainDrawerFragment is injected.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.class)
public abstract class MainDrawerFragmentModule {
    private MainDrawerFragmentModule() {
    }

    /**
     * The map key is the exact runtime class, and a second binding under the same key fails the
     * build.
     */
    @Binds
    @ClassKey(MainDrawerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            MainDrawerFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface MainDrawerFragmentSubcomponent extends AndroidInjector<MainDrawerFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MainDrawerFragment> {
        }
    }
}
