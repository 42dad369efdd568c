/*
 * Static helper for Dagger: injectRemoteConfig writes the RemoteConfigManager straight into the
 * WeatherApp field named in InjectedFieldSignature, so that field must not be private. The private
 * constructor prevents instances.
 */
package com.myapp.forecast.weather;

import app.remote.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected remote-config field of WeatherApp.
 */
@DaggerGenerated
public final class WeatherAppMembersInjector {
  private WeatherAppMembersInjector() {
  }

  @InjectedFieldSignature("com.myapp.forecast.weather.WeatherApp.firebaseConfigRepository")
  public static void injectRemoteConfig(WeatherApp instance, RemoteConfigManager firebaseConfigRepository) {
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }
}
