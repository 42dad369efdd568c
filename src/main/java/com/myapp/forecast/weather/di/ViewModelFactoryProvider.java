/*
 * Dagger factory that builds a ViewModelFactory from the map of ViewModel classes to providers,
 * resolving that map through creatorsProvider on every get().
 */
package com.myapp.forecast.weather.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryProvider(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }

  /**
   * Nothing is cached: each call creates a new ViewModelFactory around a freshly resolved map, so
   * any reuse comes from component scoping.
   */
  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
