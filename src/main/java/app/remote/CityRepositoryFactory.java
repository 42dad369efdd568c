/*
 * Dagger factory that turns three providers into a CityRepository. The constructor only stores
 * them; every get() pulls one value from each and passes them on. Nothing is cached here, so one
 * factory can yield many repositories.
 */
package app.remote;

import com.myapp.forecast.weather.dao.ForecastDao;
import com.myapp.forecast.weather.dao.MTWeatherDb;
import com.myapp.weather.api.WeatherApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CityRepository from the API service, the DAO and the database on each get().
 */
@DaggerGenerated
public final class CityRepositoryFactory implements Factory<CityRepository> {
  private final Provider<WeatherApiService> apiServiceProvider;

  private final Provider<ForecastDao> daoProvider;

  private final Provider<MTWeatherDb> dbProvider;

  public CityRepositoryFactory(Provider<WeatherApiService> apiServiceProvider,
      Provider<ForecastDao> daoProvider, Provider<MTWeatherDb> dbProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoProvider = daoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CityRepository get() {
    // Java evaluates arguments left to right, so the providers are called in the order API
    // service, DAO, database. A provider that throws stops the build before the later ones run.
    return new CityRepository(apiServiceProvider.get(), daoProvider.get(), dbProvider.get());
  }

  public static CityRepositoryFactory create(Provider<WeatherApiService> apiServiceProvider,
      Provider<ForecastDao> daoProvider, Provider<MTWeatherDb> dbProvider) {
    return new CityRepositoryFactory(apiServiceProvider, daoProvider, dbProvider);
  }
}
