/*
 * Maps NotificationStyleFragment's class to the factory of its own FragmentScope subcomponent, so
 * injecting such a fragment looks up this entry and builds a fresh subcomponent whose
 * AndroidInjector fills the fragment's members.
 */
package com.myapp.forecast.weather.ui.style;

@dagger.Module(subcomponents = NotificationStyleModule.NotificationStyleFragmentSubcomponent.class)
public abstract class NotificationStyleModule {

    private NotificationStyleModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment.class)
    abstract dagger.android.AndroidInjector.Factory<?> bindNotificationStyleFragmentInjectorFactory(NotificationStyleFragmentSubcomponent.Builder builder);

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.Subcomponent
    public interface NotificationStyleFragmentSubcomponent extends dagger.android.AndroidInjector<com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment> {
        /**
         * A factory rather than a builder: it takes the fragment instance in a single create call.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment> {
        }
    }
}
