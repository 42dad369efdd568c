/*
 * Registers UnitSettingsDialog with dagger-android. The subcomponent named in @Module gets a
 * generated factory, which the @Binds method adds to the class-keyed injector-factory map so the
 * dialog can be injected.
 */
package com.myapp.forecast.weather.ui.home;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent.class)
public abstract class UnitsDialogFragmentModule {

    private UnitsDialogFragmentModule() {
    }

    /**
     * Keys by UnitSettingsDialog.class. The dialog is injected only if its class matches this
     * key.
     */
    @Binds
    @ClassKey(UnitSettingsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UnitsDialogFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface UnitsDialogFragmentSubcomponent extends AndroidInjector<UnitSettingsDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<UnitSettingsDialog> {
        }
    }
}
