/*
 * For each emitted list of order ids, looks up OfferRepository through Koin and removes the offer
 * for each id. A null list does nothing.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.Observer
import com.dorridex.bikerapp.data.repository.OfferRepository

object RemoveOffersObserver : Observer<java.util.ArrayList<Long?>>{
    override fun onChanged(input: java.util.ArrayList<Long?>?) {
        input?.let { ids ->
            val repository: OfferRepository by lazy { InjectOfferRepository(null, null).invoke() }
            ids.forEach { orderId ->
                repository.removeOfferById(orderId)
            }
        }
    }
}
