/*
 * Registers how IconStyleFragment gets injected: the subcomponent's factory goes into a map keyed
 * by the fragment class, and a lookup by that key yields the factory for a FragmentScope
 * subcomponent serving one fragment instance.
 */
package com.myapp.forecast.weather.ui.style;

@dagger.Module(subcomponents = IconStyleModule.IconStyleFragmentSubcomponent.class)
public abstract class IconStyleModule {

    private IconStyleModule() {
    }

    /**
     * Binds rather than provides, so the Builder itself becomes the map value.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(com.myapp.forecast.weather.ui.style.icon.IconStyleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<?> bindIconStyleFragmentInjectorFactory(IconStyleFragmentSubcomponent.Builder builder);

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.Subcomponent
    public interface IconStyleFragmentSubcomponent extends dagger.android.AndroidInjector<com.myapp.forecast.weather.ui.style.icon.IconStyleFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<com.myapp.forecast.weather.ui.style.icon.IconStyleFragment> {
        }
    }
}
