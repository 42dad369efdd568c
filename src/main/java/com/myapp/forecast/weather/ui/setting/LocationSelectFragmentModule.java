package com.myapp.forecast.weather.ui.setting;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent must be listed here so its factory can be bound into the map below.
 */
@Module(subcomponents = LocationSelectFragmentModule.LocationSelectFragmentSubcomponent.class)
public abstract class LocationSelectFragmentModule {

    /**
     * Do not create instances of this class.
     */
    private LocationSelectFragmentModule() {
    }

    /**
     * Declares the subcomponent that injects {@link LocationSelectDialogFragment}.
     */
    @Subcomponent
    @FragmentScope
    public interface LocationSelectFragmentSubcomponent extends AndroidInjector<LocationSelectDialogFragment> {

        /**
         * Creates the {@link LocationSelectFragmentSubcomponent} object.
         */
        @Subcomponent.Factory
        interface LocationSelectFragmentSubcomponentBuilder
                extends AndroidInjector.Factory<LocationSelectDialogFragment> {
        }
    }

    /**
     * Adds the factory of {@link LocationSelectFragmentSubcomponent} into the map of {@code
     * AndroidInjector.Factory}s, keyed by {@link LocationSelectDialogFragment}.
     */
    @Binds
    @ClassKey(LocationSelectDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLocationSelectFragmentFactory(
            LocationSelectFragmentSubcomponent.LocationSelectFragmentSubcomponentBuilder builder);
}
