/*
 * Builds the CalreLinApi implementation from a supplied Retrofit instance via a companion factory.
 */
package com.valdetia.support.calrelin.data

import retrofit2.Retrofit

interface CalreLinServiceProvider {
    companion object Factory {

        fun createService(retrofit: Retrofit): CalreLinApi =
            retrofit.create(CalreLinApi::class.java)
    }
}
