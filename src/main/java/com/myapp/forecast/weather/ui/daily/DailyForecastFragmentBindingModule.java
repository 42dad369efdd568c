/*
 * Declares the subcomponent that injects a DailyForecastFragment and binds its factory into the
 * class-keyed map of injector factories. A dispatching injector picks that factory by the
 * fragment's class, creates a subcomponent and uses it to inject the fragment.
 */
package com.myapp.forecast.weather.ui.daily;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.class}
)
public abstract class DailyForecastFragmentBindingModule {
   private DailyForecastFragmentBindingModule() {
   }

   // Map key is DailyForecastFragment.class, so lookup works only for that exact runtime class.
   @Binds
   @ClassKey(DailyForecastFragment.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindDailyForecastFragmentInjectorFactory(
      DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder factory
   );

   // One subcomponent per injected DailyForecastFragment, holding its fragment-scoped bindings.
   @FragmentScope
   @Subcomponent
   public interface DailyForecastFragmentSubcomponent extends AndroidInjector<DailyForecastFragment> {
      /**
       * Marked as a Subcomponent.Factory; the create method inherited from AndroidInjector.Factory
       * receives the fragment and returns its subcomponent.
       */
      @Subcomponent.Factory
      public interface DailyForecastFragmentSubcomponentBuilder extends AndroidInjector.Factory<DailyForecastFragment> {
      }
   }
}
