/*
 * Static factory that builds the AuthenticationApi service from a Retrofit instance, and throws
 * rather than returning null when the service factory yields null.
 */
package com.valdetia.authentication.data;

import auth.AuthenticationApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class AuthenticationDataModule implements dagger.internal.Factory {
    public static AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
        return (AuthenticationApi) Preconditions.checkNotNullFromProvides(AuthenticationServiceProvider.serviceFactory.build(retrofit));
    }
}
