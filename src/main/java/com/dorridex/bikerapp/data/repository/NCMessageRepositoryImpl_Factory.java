/*
 * Assembles NCMessageRepositoryImpl from an ApiDispatcher, a MessageApi and AppPreferences, each
 * delivered by a provider. get() resolves the three in that order on every call and passes the
 * values to newInstance, so no repository is retained between calls. create() is the static way to
 * obtain this factory from existing providers.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.MessageApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NCMessageRepositoryImpl_Factory implements Factory<NCMessageRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<MessageApi> messageAPIProvider;

  private final Provider<AppPreferences> prefsProvider;

  public NCMessageRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<MessageApi> messageAPIProvider, Provider<AppPreferences> prefsProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.messageAPIProvider = messageAPIProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NCMessageRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), messageAPIProvider.get(), prefsProvider.get());
  }

  public static NCMessageRepositoryImpl_Factory create(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<MessageApi> messageAPIProvider, Provider<AppPreferences> prefsProvider) {
    return new NCMessageRepositoryImpl_Factory(apiDispatcherProvider, messageAPIProvider, prefsProvider);
  }

  /**
   * Takes already-resolved values in the order dispatcher, message API, preferences, the same
   * order get() uses.
   */
  public static NCMessageRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      MessageApi messageAPI, AppPreferences prefsProvider) {
    return new NCMessageRepositoryImpl(apiDispatcher, messageAPI, prefsProvider);
  }
}
