/*
 * Lets a supplied Retrofit instance generate the incentive API client through a companion factory
 * function.
 */
package com.valdetia.incentive.data

import com.valdetia.incentive.data.source.IncentiveApi as IncentiveRemoteDataSource
import retrofit2.Retrofit

interface IncentiveApiProvider {
    companion object {
        fun createRemoteDataSource(retrofit: Retrofit): IncentiveRemoteDataSource = retrofit.create(IncentiveRemoteDataSource::class.java)
    }
}
