/*
 * Ties SplashFragment into dagger-android. Listing the subcomponent in @Module lets Dagger
 * generate its factory, and the @Binds method puts that factory into the class-keyed map that a
 * DispatchingAndroidInjector consults when the fragment is injected.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashFragmentModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentModule {
    private SplashFragmentModule() {
    }

    /**
     * Keys the injector factory by SplashFragment.class. A missing or duplicated key breaks
     * injection.
     */
    @Binds
    @ClassKey(SplashFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SplashFragment> {
        }
    }
}
