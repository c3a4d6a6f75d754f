/*
 * Builds the AppMenuApi implementation from a Retrofit instance that the caller supplies, using
 * Retrofit's create.
 */
package com.valdetia.appmenu.data

import com.valdetia.appmenu.data.source.AppMenuApi
import retrofit2.Retrofit

interface AppMenuServiceProvider {

    companion object {
        fun createRemoteService(retrofit: Retrofit): AppMenuApi {
            return retrofit.create(AppMenuApi::class.java)
        }
    }
}
