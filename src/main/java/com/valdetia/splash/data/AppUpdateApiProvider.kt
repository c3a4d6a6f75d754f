/*
 * Exposes a companion factory that asks a supplied Retrofit instance to implement SplashApi.
 */
package com.valdetia.splash.data

import com.valdetia.splash.data.source.SplashApi
import retrofit2.Retrofit

interface AppUpdateApiProvider {
    
    companion object {
        fun createApi(retrofit: Retrofit): SplashApi = retrofit.create(SplashApi::class.java)
    }
    
}
