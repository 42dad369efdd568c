/*
 * Wires AlertFragment into dagger.android injection: the subcomponent's factory is bound into the
 * class-keyed injector map, and injecting a fragment creates an AlertFragmentSubcomponent for it.
 */
package com.myapp.forecast.weather.ui.alert;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {AlertSubcomponentModule.AlertFragmentSubcomponent.class}
)
public abstract class AlertSubcomponentModule {
   // Private constructor: the module only declares bindings and cannot be instantiated.
   private AlertSubcomponentModule() {
   }

   // Registers the alert fragment's injector factory in the injector map.
   @Binds
   @ClassKey(AlertFragment.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertFragmentSubcomponent.Builder builder);

   // FragmentScope bindings are shared within one subcomponent instance.
   @FragmentScope
   @Subcomponent
   public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {
      @Subcomponent.Factory
      interface Builder extends AndroidInjector.Factory<AlertFragment> {
      }
   }
}
