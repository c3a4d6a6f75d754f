/*
 * Loads a broadcast order's detail through the repository, always passing true.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.repository.OfferRepositoryImpl

internal suspend fun fetchOfferForBroadcast(orderId: Long) = OfferRepositoryImpl.getOrderDetail(orderId, true)
