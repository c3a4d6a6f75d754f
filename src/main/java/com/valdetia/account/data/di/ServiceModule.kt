package com.valdetia.account.data.di

import dagger.Module
import dagger.Provides
import com.valdetia.account.data.source.AuthApi
import com.valdetia.account.data.source.BikerConfigApi
import retrofit2.Retrofit

@Module
interface ServiceModule {
    /**
     * Each call builds a new Retrofit proxy, so callers decide whether to share the returned
     * AuthApi or BikerConfigApi.
     */
    companion object ServiceFactory {
        @Provides
        fun createAccountApi(retrofit: Retrofit): AuthApi {
            return retrofit.create(AuthApi::class.java)
        }

        @Provides
        fun createCredentialsApi(retrofit: Retrofit): BikerConfigApi {
            return retrofit.create(BikerConfigApi::class.java)
        }
    }
}
