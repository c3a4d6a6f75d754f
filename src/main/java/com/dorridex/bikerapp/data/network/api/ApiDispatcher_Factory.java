/*
 * Supplies ApiDispatcher instances to the injection graph from an Android Context provider and a
 * StringResourceProvider provider. create() stores the two providers. get() asks both for a value
 * on each call and passes them to the constructor through newInstance, which can also be called
 * directly when the dependencies are already in hand.
 */
package com.dorridex.bikerapp.data.network.api;

import android.content.Context;

import resources.StringResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiDispatcher_Factory implements Factory<ApiDispatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public ApiDispatcher_Factory(Provider<Context> contextProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.contextProvider = contextProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public ApiDispatcher get() {
    return newInstance(contextProvider.get(), stringResourceProvider.get());
  }

  public static ApiDispatcher_Factory create(Provider<Context> contextProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new ApiDispatcher_Factory(contextProvider, stringResourceProvider);
  }

  public static ApiDispatcher newInstance(Context context, StringResourceProvider stringResource) {
    return new ApiDispatcher(context, stringResource);
  }
}
