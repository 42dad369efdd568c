package com.myapp.forecast.weather.ui.city;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can be bound into the class-keyed injector map.
 */
@Module(
   subcomponents = {SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.class}
)
public abstract class SearchCityFragmentBindingModule {
   private SearchCityFragmentBindingModule() {
   }

   // Keyed by CitySearchFragment.class; the dispatching injector looks up this entry by the
   // fragment's runtime class.
   @Binds
   @ClassKey(CitySearchFragment.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindSearchCityFragmentInjectorFactory(
      SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.SearchCityFragmentSubcomponentBuilder factory
   );

   // Each CitySearchFragment gets its own subcomponent, so fragment-scoped objects are not shared
   // between instances.
   @FragmentScope
   @Subcomponent
   public interface SearchCityFragmentSubcomponent extends AndroidInjector<CitySearchFragment> {
      @Subcomponent.Factory
      public interface SearchCityFragmentSubcomponentBuilder extends AndroidInjector.Factory<CitySearchFragment> {
      }
   }
}
