/*
 * Dagger factory: create wraps a provider, and each get() asks that provider for a
 * RemoteConfigManager and builds a fresh ApiKeyInterceptor, so no interceptor is cached here.
 */
package com.myapp.forecast.weather.api;

import app.remote.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiKeyInterceptor around the RemoteConfigManager from its provider on each get().
 */
@DaggerGenerated
public final class ApiKeyInterceptorFactory implements Factory<ApiKeyInterceptor> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public ApiKeyInterceptorFactory(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    // Whether the manager is shared depends on the provider's scope, not on this factory.
    return new ApiKeyInterceptor(remoteConfigManagerProvider.get());
  }

  public static ApiKeyInterceptorFactory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ApiKeyInterceptorFactory(remoteConfigManagerProvider);
  }
}
