/*
 * Dagger factory for the Room database: get() takes the application from appProvider and passes it
 * to AppModule.provideWeatherDb.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.WeatherApp;
import com.myapp.forecast.weather.dao.MTWeatherDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDbFactory implements Factory<MTWeatherDb> {
  private final AppModule module;

  private final Provider<WeatherApp> appProvider;

  public WeatherDbFactory(AppModule module, Provider<WeatherApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static WeatherDbFactory create(AppModule module, Provider<WeatherApp> appProvider) {
    return new WeatherDbFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, as the
   * binding is not marked nullable.
   */
  public static MTWeatherDb provideWeatherDb(AppModule module, WeatherApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideWeatherDb(app));
  }

  /**
   * Each call runs the module method again; this class does not cache the database.
   */
  @Override
  public MTWeatherDb get() {
    return provideWeatherDb(module, appProvider.get());
  }
}
