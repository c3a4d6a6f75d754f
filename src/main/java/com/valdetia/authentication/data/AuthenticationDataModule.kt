package com.valdetia.authentication.data

import authremote.AuthenticationService
import retrofit2.Retrofit

interface AuthenticationDataModule {
    companion object ServiceFactory {
        /**
         * Retrofit builds the implementation from the annotations on AuthenticationService.
         */
        fun createAuthenticationService(retrofit: Retrofit): AuthenticationService =
            retrofit.create(AuthenticationService::class.java)
    }
}
