/*
 * Gives MTNotificationService a Dagger subcomponent scoped with ServiceKey and binds its factory
 * into the class-keyed injector map, the same mechanism the activity modules use.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.business.service.MTNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjection what sort of android injector
 * factory we are using to inject the {@link MTNotificationService}s
 */
@Module(
        subcomponents = NotificationServiceBindingModule.NotificationServiceSubcomponent.class
)
public abstract class NotificationServiceBindingModule {

    private NotificationServiceBindingModule() {}

    @Binds
    @IntoMap
    @ClassKey(MTNotificationService.class)
    abstract AndroidInjector.Factory<?>
    bindInjectorFactory(NotificationServiceSubcomponent.Builder builder);

    /**
     * ServiceKey serves as this subcomponent's scope; no modules are listed, so the service's
     * dependencies come from the parent component or from classes with injectable constructors.
     */
    @ServiceKey
    @Subcomponent
    public interface NotificationServiceSubcomponent extends AndroidInjector<MTNotificationService> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MTNotificationService> { }
    }
}
