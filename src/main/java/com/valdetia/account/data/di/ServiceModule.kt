package com.valdetia.account.data.di

import dagger.Module
import dagger.Provides
import com.valdetia.account.data.source.AuthApi
import com.valdetia.account.data.source.BikerConfigApi
import com.valdetia.http.di.Authentication
import com.valdetia.http.di.AuthenticationType
import retrofit2.Retrofit

@Module
interface ServiceModule {
    /**
     * The token refresh goes through the client without authentication: the authenticated client
     * refreshes its credentials through this very call.
     *
     * Each call builds a new Retrofit proxy, so callers decide whether to share the returned
     * AuthApi or BikerConfigApi.
     */
    companion object ServiceFactory {
        @Provides
        fun createAccountApi(@Authentication(AuthenticationType.NO_AUTHENTICATION) retrofit: Retrofit): AuthApi {
            return retrofit.create(AuthApi::class.java)
        }

        @Provides
        fun createCredentialsApi(retrofit: Retrofit): BikerConfigApi {
            return retrofit.create(BikerConfigApi::class.java)
        }
    }
}
