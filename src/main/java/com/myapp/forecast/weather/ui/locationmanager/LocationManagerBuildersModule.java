package com.myapp.forecast.weather.ui.locationmanager;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the LocationListFragment subcomponent so its factory can be bound into the injector map
 * below.
 */
@Module(subcomponents = LocationManagerBuildersModule.LocalManagerFragmentSubcomponent.class)
public abstract class LocationManagerBuildersModule {

    /**
     * The private constructor blocks instantiation. The module holds only abstract bindings.
     */
    private LocationManagerBuildersModule() {
    }

    // This is to be able to inject Fragment objects
    @FragmentScope
    @Subcomponent
    public interface LocalManagerFragmentSubcomponent extends AndroidInjector<LocationListFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LocationListFragment> {}
    }

    /**
     * Adds one map entry keyed by LocationListFragment. A duplicate key makes the graph fail to
     * build.
     */
    @Binds
    @ClassKey(LocationListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLocalManagerFragmentInjectorFactory(LocalManagerFragmentSubcomponent.Builder builder);
}
