/*
 * Builds Error.NetworkUnavailable values for dependency injection by pairing a Throwable with a
 * StringResourceProvider, both taken from injected providers. get() resolves both providers on
 * every call and hands the results to newInstance. Each call therefore yields a new error object
 * carrying whatever throwable the provider returns at that moment.
 */
package com.dorridex.bikerapp.data.exception;

import resources.StringResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Error_NetworkUnavailable_Factory implements Factory<Error.NetworkUnavailable> {
  private final Provider<Throwable> throwableProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public Error_NetworkUnavailable_Factory(Provider<Throwable> throwableProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.throwableProvider = throwableProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public Error.NetworkUnavailable get() {
    // Providers are resolved in argument order, throwable first and then string resources.
    return newInstance(throwableProvider.get(), stringResourceProvider.get());
  }

  public static Error_NetworkUnavailable_Factory create(Provider<Throwable> throwableProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new Error_NetworkUnavailable_Factory(throwableProvider, stringResourceProvider);
  }

  public static Error.NetworkUnavailable newInstance(Throwable throwable,
      StringResourceProvider stringResource) {
    return new Error.NetworkUnavailable(throwable, stringResource);
  }
}
