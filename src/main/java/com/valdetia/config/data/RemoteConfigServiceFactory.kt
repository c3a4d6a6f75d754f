/*
 * Builds the ConfigService implementation from a caller-supplied Retrofit instance through
 * Retrofit's reified create extension.
 */
package com.valdetia.config.data

import com.valdetia.config.data.source.ConfigService
import retrofit2.Retrofit
import retrofit2.create

interface RemoteConfigServiceFactory {
    companion object {
        fun createService(retrofit: Retrofit): ConfigService = retrofit.create()
    }
}
