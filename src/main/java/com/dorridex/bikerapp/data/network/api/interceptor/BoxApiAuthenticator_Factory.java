/*
 * Produces BoxApiAuthenticator objects from an AppPreferences provider and a
 * RefreshTokenRepository provider. get() resolves both on each call, so whether authenticators
 * share state depends on how the supplied providers are scoped, not on this class.
 */
package com.dorridex.bikerapp.data.network.api.interceptor;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.repository.RefreshTokenRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BoxApiAuthenticator_Factory implements Factory<BoxApiAuthenticator> {
  private final Provider<AppPreferences> prefsProvider;

  /**
   * Supplies the RefreshTokenRepository handed to the authenticator as its second constructor
   * argument.
   */
  private final Provider<RefreshTokenRepository> authRepositoryProvider;

  public BoxApiAuthenticator_Factory(Provider<AppPreferences> prefsProvider,
      Provider<RefreshTokenRepository> authRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BoxApiAuthenticator get() {
    return newInstance(prefsProvider.get(), authRepositoryProvider.get());
  }

  public static BoxApiAuthenticator_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<RefreshTokenRepository> authRepositoryProvider) {
    return new BoxApiAuthenticator_Factory(prefsProvider, authRepositoryProvider);
  }

  public static BoxApiAuthenticator newInstance(AppPreferences prefs,
      RefreshTokenRepository authRepository) {
    return new BoxApiAuthenticator(prefs, authRepository);
  }
}
