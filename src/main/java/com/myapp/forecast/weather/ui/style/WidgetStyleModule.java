/*
 * Ties MTWidgetStyleFragment to its FragmentScope subcomponent: the subcomponent's factory sits in
 * a class-keyed injector map, and looking up the fragment's class yields the factory that creates
 * an injector for one fragment instance.
 */
package com.myapp.forecast.weather.ui.style;

@dagger.Module(subcomponents = WidgetStyleModule.WidgetStyleFragmentSubcomponent.class)
public abstract class WidgetStyleModule {

    private WidgetStyleModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<?> bindWidgetStyleFragmentInjectorFactory(WidgetStyleFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent serves each injected fragment, so FragmentScope bindings last only that
     * long.
     */
    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.Subcomponent
    public interface WidgetStyleFragmentSubcomponent extends dagger.android.AndroidInjector<com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment> {
        }
    }
}
