/*
 * Builds the wallet's Retrofit-backed services: each Creator function asks the given Retrofit
 * instance for an implementation of one API interface, so base URL, client and converters come
 * from that instance.
 */
package com.valdetia.wallet.data

import com.valdetia.wallet.data.iban.IbanVerificationApi
import com.valdetia.wallet.data.source.WalletRemoteSource
import retrofit2.Retrofit

interface WalletServiceFactory {

    companion object Creator {
        fun createIbanApi(retrofit: Retrofit): IbanVerificationApi {
            return retrofit.create(IbanVerificationApi::class.java)
        }

        fun createRemoteDataSource(retrofit: Retrofit): WalletRemoteSource {
            return retrofit.create(WalletRemoteSource::class.java)
        }
    }
}
