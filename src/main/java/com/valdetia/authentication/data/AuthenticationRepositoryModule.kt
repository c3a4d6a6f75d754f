package com.valdetia.authentication.data

import auth.AuthenticationRepository
import dagger.Binds
import dagger.Module

/**
 * The authentication repository talks to the server over HTTP.
 */
@Module
abstract class AuthenticationRepositoryModule {

    @Binds
    abstract fun bindAuthenticationRepository(impl: HttpAuthenticationRepository): AuthenticationRepository
}
