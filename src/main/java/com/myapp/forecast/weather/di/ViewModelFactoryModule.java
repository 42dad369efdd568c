/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory handed to anything that injects that
 * interface.
 */
package com.myapp.forecast.weather.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelFactoryModule {

    @Binds
    public abstract ViewModelProvider.Factory
    bindViewModelFactory(ViewModelFactory factory);
}
