package com.valdetia.authentication.data;

import auth.AuthenticationApi;

import retrofit2.Retrofit;

import zs.e;

public abstract class AuthenticationDataModule implements zs.b_2 {
    /**
     * Creates the authentication API on the Retrofit instance passed in.
     */
    public static AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
        return (AuthenticationApi) e.d(AuthenticationServiceProvider.serviceFactory.build(retrofit));
    }
}
