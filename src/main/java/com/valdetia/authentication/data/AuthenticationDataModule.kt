/*
 * Gives Dagger an AuthenticationService by having the injected Retrofit build its implementation.
 * The provider sits in a companion object because the module is an interface.
 */
package com.valdetia.authentication.data

import dagger.Module
import dagger.Provides
import authremote.AuthenticationService
import retrofit2.Retrofit

@Module
interface AuthenticationDataModule {
    companion object ServiceFactory {
        @Provides
        fun createAuthenticationService(retrofit: Retrofit): AuthenticationService =
            retrofit.create(AuthenticationService::class.java)
    }
}
