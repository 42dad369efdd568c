/*
 * Registers a subcomponent factory under the BriefFragment class key. That factory builds a
 * fragment-scoped injector for each BriefFragment, and the map entry is what lets a dispatching
 * injector find it at runtime.
 */
package com.myapp.forecast.weather.ui.brief;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {BriefFragmentBindingModule.BriefFragmentSubcomponent.class}
)
public abstract class BriefFragmentBindingModule {
   private BriefFragmentBindingModule() {
   }

   // Binds the subcomponent factory as the map value, so the key lookup returns it.
   @Binds
   @ClassKey(BriefFragment.class)
   @IntoMap
   abstract AndroidInjector.Factory<?> bindBriefFragmentInjectorFactory(
      BriefFragmentBindingModule.BriefFragmentSubcomponent.BriefFragmentSubcomponentBuilder factory
   );

   @FragmentScope
   @Subcomponent
   public interface BriefFragmentSubcomponent extends AndroidInjector<BriefFragment> {
      @Subcomponent.Factory
      public interface BriefFragmentSubcomponentBuilder extends AndroidInjector.Factory<BriefFragment> {
      }
   }
}
