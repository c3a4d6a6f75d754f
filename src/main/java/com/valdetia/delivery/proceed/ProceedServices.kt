/*
 * Turns a given Retrofit instance into the proceed-flow API clients, one factory function per
 * service interface.
 */
package com.valdetia.delivery.proceed

import com.valdetia.delivery.proceed.source.NumberMaskingApi
import com.valdetia.delivery.proceed.source.ProceedOrderApi
import com.valdetia.delivery.proceed.source.TerminalApi
import retrofit2.Retrofit

internal interface ProceedServices {

    companion object Factory {
        /**
         * Each call asks Retrofit for a new proxy. Nothing is cached here, so callers decide how
         * many instances exist.
         */
        fun createDeliveryApi(retrofit: Retrofit) : ProceedOrderApi {
            return retrofit.create(ProceedOrderApi::class.java)
        }
        
        fun createProofApi(retrofit: Retrofit) : TerminalApi {
            return retrofit.create(TerminalApi::class.java)
        }

        fun createInvoiceApi(retrofit: Retrofit) : NumberMaskingApi {
            return retrofit.create(NumberMaskingApi::class.java)
        }

    }

}
