package com.myapp.forecast.weather.ui.style;

/**
 * Note the key is StyleMainFragment, not a separate content fragment class; its subcomponent registers
 * here.
 */
@dagger.Module(subcomponents = ContentStyleModule.ContentStyleFragmentSubcomponent.class)
public abstract class ContentStyleModule {

    private ContentStyleModule() {
    }

    /**
     * Duplicate class keys across modules break the multibound map at build time.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(com.myapp.forecast.weather.ui.style.StyleMainFragment.class)
    abstract dagger.android.AndroidInjector.Factory<?> bindContentStyleFragmentInjectorFactory(ContentStyleFragmentSubcomponent.Builder builder);

    /**
     * Scoped to a single StyleMainFragment injection.
     */
    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.Subcomponent
    public interface ContentStyleFragmentSubcomponent extends dagger.android.AndroidInjector<com.myapp.forecast.weather.ui.style.StyleMainFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<com.myapp.forecast.weather.ui.style.StyleMainFragment> {
        }
    }
}
