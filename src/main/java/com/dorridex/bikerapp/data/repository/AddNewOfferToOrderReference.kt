/*
 * Wraps OfferRepositoryImpl.addNewOfferToOrder as a plain (Long) -> Unit function object.
 */
package com.dorridex.bikerapp.data.repository

class AddNewOfferToOrderReference(private val repository: OfferRepositoryImpl) :
    (Long) -> Unit {
    override fun invoke(orderId: Long) {
        repository.addNewOfferToOrder(orderId)
    }

}
