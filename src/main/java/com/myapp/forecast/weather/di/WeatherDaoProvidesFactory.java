/*
 * Gives Dagger a ForecastDao by passing the MTWeatherDb from dbProvider to
 * AppModule.provideWeatherDao. The database is resolved only inside get(), and the static
 * provideWeatherDao performs the null-checked module call.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.dao.ForecastDao;
import com.myapp.forecast.weather.dao.MTWeatherDb;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WeatherDaoProvidesFactory implements Factory<ForecastDao> {
    private final AppModule module;

    /**
     * Queried on every get(), so whether the same database instance comes back depends on how that
     * binding is scoped.
     */
    private final Provider<MTWeatherDb> dbProvider;

    public WeatherDaoProvidesFactory(AppModule module, Provider<MTWeatherDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ForecastDao get() {
        return provideWeatherDao(module, dbProvider.get());
    }

    public static WeatherDaoProvidesFactory create(AppModule module,
                                                   Provider<MTWeatherDb> dbProvider) {
        return new WeatherDaoProvidesFactory(module, dbProvider);
    }

    public static ForecastDao provideWeatherDao(AppModule instance, MTWeatherDb db) {
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherDao(db));
    }
}
