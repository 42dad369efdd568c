/*
 * Keeps the single provider it was built with and caches nothing. Two get() calls therefore
 * produce two distinct managers, each receiving whatever instance the provider returns at that
 * moment.
 */
package app.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RemoteConfigManager around the FirebaseRemoteConfig from its provider on each get().
 */
@DaggerGenerated
public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigManagerFactory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return new RemoteConfigManager(firebaseRemoteConfigProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks of its own.
   */
  public static RemoteConfigManagerFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigManagerFactory(firebaseRemoteConfigProvider);
  }
}
