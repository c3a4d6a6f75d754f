/*
 * Builds FeedbackRepositoryImpl for Dagger from two providers. create wraps the providers once,
 * and each get call pulls a dispatcher and an API from them and hands both to newInstance, which
 * runs the constructor.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.FeedbackApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<FeedbackApi> feedbackApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Providers are read on every call, not at construction, so each get returns a new repository
    // built from whatever instances the providers supply at that moment.
    return newInstance(apiDispatcherProvider.get(), feedbackApiProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<FeedbackApi> feedbackApiProvider) {
    return new FeedbackRepositoryImpl_Factory(apiDispatcherProvider, feedbackApiProvider);
  }

  public static FeedbackRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      FeedbackApi feedbackApi) {
    return new FeedbackRepositoryImpl(apiDispatcher, feedbackApi);
  }
}
