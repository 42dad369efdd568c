/*
 * Registers DailyDetailFragment with dagger-android. The factory of a scoped subcomponent is bound
 * into the class-keyed injector-factory map, and a DispatchingAndroidInjector picks that factory
 * when a DailyDetailFragment instance asks to be injected.
 */
package com.myapp.forecast.weather.ui.dailydetail;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {DailyDetailFragmentModule.DailyDetailSubcomponent.class})
public abstract class DailyDetailFragmentModule {
    // Never instantiated, because the module has only abstract bindings.
    private DailyDetailFragmentModule() {
    }

    @Binds
    @ClassKey(DailyDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DailyDetailSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DailyDetailSubcomponent extends AndroidInjector<DailyDetailFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DailyDetailFragment> {
        }
    }
}
