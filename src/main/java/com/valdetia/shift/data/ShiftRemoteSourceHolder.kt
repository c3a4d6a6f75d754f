/*
 * A companion factory builds the ShiftApi client from a supplied Retrofit instance and keeps no
 * state.
 */
package com.valdetia.shift.data

import com.valdetia.shift.data.source.ShiftApi
import retrofit2.Retrofit

interface ShiftRemoteSourceHolder {

    companion object RetrofitFactory {
        fun createRemoteSource(retrofit: Retrofit): ShiftApi =
            retrofit.create(ShiftApi::class.java)
    }
}
