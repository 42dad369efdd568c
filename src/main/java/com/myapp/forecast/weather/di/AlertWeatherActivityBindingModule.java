/*
 * Gives MTAlertWeatherActivity its own Dagger subcomponent, loaded with AlertBindingModule, and
 * registers that subcomponent's factory under the activity's class so dagger.android can find it
 * when the activity is injected.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.ui.alert.AlertBindingModule;
import com.myapp.forecast.weather.ui.alert.MTAlertWeatherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent.class
)
public abstract class AlertWeatherActivityBindingModule {

    private AlertWeatherActivityBindingModule() {}

    /**
     * The class key must match the activity exactly; otherwise the dispatching injector finds no
     * factory and throws when injecting.
     */
    @Binds
    @IntoMap
    @ClassKey(MTAlertWeatherActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AlertWeatherActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = AlertBindingModule.class)
    public interface AlertWeatherActivitySubcomponent extends AndroidInjector<MTAlertWeatherActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MTAlertWeatherActivity> { }
    }
}
