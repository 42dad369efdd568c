/*
 * Stores the API, air-quality and DAO providers and resolves all three during every get(). The
 * values reach WeatherRepository in that order, and no instance is kept, so every call yields a
 * separate repository.
 */
package app.remote;

import com.myapp.forecast.weather.api.AqiApi;
import com.myapp.forecast.weather.dao.ForecastDao;
import com.myapp.weather.api.WeatherApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WeatherRepository from the API service, the air-quality API and the DAO on each get().
 */
@DaggerGenerated
public final class WeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherApiService> apiServiceProvider;

  private final Provider<AqiApi> aqiApiProvider;

  private final Provider<ForecastDao> daoProvider;

  public WeatherRepositoryFactory(Provider<WeatherApiService> apiServiceProvider,
      Provider<AqiApi> aqiApiProvider, Provider<ForecastDao> daoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.aqiApiProvider = aqiApiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WeatherRepository get() {
    // Arguments evaluate left to right: apiServiceProvider first, then aqiApiProvider, then
    // daoProvider. If one throws, the later providers are not called and no repository is built.
    return new WeatherRepository(apiServiceProvider.get(), aqiApiProvider.get(), daoProvider.get());
  }

  public static WeatherRepositoryFactory create(Provider<WeatherApiService> apiServiceProvider,
      Provider<AqiApi> aqiApiProvider, Provider<ForecastDao> daoProvider) {
    return new WeatherRepositoryFactory(apiServiceProvider, aqiApiProvider, daoProvider);
  }
}
