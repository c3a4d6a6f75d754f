/*
 * Builds a FenvoLioApi implementation from a caller-supplied Retrofit instance through a companion
 * function, with no factory instance needed.
 */
package com.valdetia.fenvolio.data

import com.valdetia.fenvolio.data.source.FenvoLioApi
import retrofit2.Retrofit

interface RemoteServiceFactory {

    companion object {

        fun create(
            retrofit: Retrofit,
        ): FenvoLioApi = retrofit.create(FenvoLioApi::class.java)
    }
}
