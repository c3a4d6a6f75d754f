/*
 * Builds the Retrofit implementation of LoyaltyApi from a supplied Retrofit instance; the
 * interface exists only to host this factory.
 */
package com.valdetia.loyalty.data

import com.valdetia.loyalty.data.source.LoyaltyApi
import retrofit2.Retrofit

interface LoyaltyService {
    companion object {
        fun create(retrofit: Retrofit): LoyaltyApi {
            return retrofit.create(LoyaltyApi::class.java)
        }
    }
}
