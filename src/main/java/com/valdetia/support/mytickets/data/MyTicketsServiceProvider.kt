/*
 * Builds the MyTicketsApi implementation from an already configured Retrofit instance.
 */
package com.valdetia.support.mytickets.data

import retrofit2.Retrofit

internal interface MyTicketsServiceProvider {
    companion object {
        fun createService(retrofit: Retrofit): MyTicketsApi {
            return retrofit.create(MyTicketsApi::class.java)
        }
    }
}
