/*
 * Lets a supplied Retrofit instance generate the PaymentApi implementation used for network calls.
 */
package wallet.api

import app.data.network.PaymentApi
import retrofit2.Retrofit

interface WalletApiFactory {

    companion object {
        fun createWalletApi(retrofit: Retrofit): PaymentApi =
            retrofit.create(PaymentApi::class.java)
    }
}
