package com.myapp.forecast.weather.di;

import dagger.Module;

/**
 * Listed in the component's modules; it binds nothing of its own.
 */
@Module
public abstract class ApiModule {
}
