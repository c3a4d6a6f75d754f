/*
 * Builds the three Retrofit API interfaces for the account data layer from a Retrofit instance
 * that the caller supplies.
 */
package com.valdetia.useraccount.data

import com.valdetia.useraccount.data.source.BikerProfileApi
import com.valdetia.useraccount.data.source.PaperworkApi
import com.valdetia.useraccount.data.source.VehicleApi
import retrofit2.Retrofit

interface ServiceFactory {

    companion object {
        /**
         * Each factory returns a Retrofit-generated implementation, so the base URL and converters
         * come from the instance passed in.
         */
        fun createAccountService(retrofit: Retrofit): BikerProfileApi {
            return retrofit.create(BikerProfileApi::class.java)
        }

        fun createVehicleInfoService(retrofit: Retrofit): VehicleApi {
            return retrofit.create(VehicleApi::class.java)
        }

        fun createPaperworkService(retrofit: Retrofit): PaperworkApi {
            return retrofit.create(PaperworkApi::class.java)
        }
    }
}
