/*
 * Implements TicketingRepository by running each BikerApi call inside ApiDispatcher.suspend, which
 * turns it into the Resource result. The list, category and notes calls return only the response's
 * data field, while createTicket and hasActiveTicket return the whole BaseResponse. createTicket
 * encodes the description and then picks the plain or multipart endpoint.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi

import java.net.URLEncoder
import okhttp3.MultipartBody

class TicketingRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val bikerApi: BikerApi
) : TicketingRepository {

    /**
     * URLEncoder produces form encoding, so "flat tyre+" becomes "flat+tyre%2B". Replacing "+"
     * then gives "flat%20tyre%2B", and a typed plus stays as %2B.
     */
    override suspend fun createTicket(
        title: String,
        description: String,
        orderId: Long?,
        customerRefId: String?,
        image: MultipartBody.Part?
    ) = apiDispatcher.suspend({
        // The API takes the description as an already encoded query value.
        val encodedDescription = URLEncoder.encode(description, "UTF-8").replace("+", "%20")
        // Tickets with an attachment go through the multipart endpoint
        if (image != null) {
            bikerApi.createTicketWithImage(title, encodedDescription, orderId, customerRefId, image)
        } else {
            // Without an image, the same encoded fields go to the plain endpoint, so both paths
            // send identical text.
            bikerApi.createTicket(title, encodedDescription, orderId, customerRefId)
        }
    })

    override suspend fun getCurrentTickets(orderId: Long?) = apiDispatcher.suspend({
        bikerApi.getTickets(orderId).data
    })

    override suspend fun getTicketCategories(rideType: RideType) = apiDispatcher.suspend({
        bikerApi.getTicketCategories(rideType).data
    })

    override suspend fun getTicketNotes(id: String) = apiDispatcher.suspend({
        bikerApi.getTicketNotes(id).data
    })

    override suspend fun hasActiveTicket(orderId: Long) = apiDispatcher.suspend({
        bikerApi.hasActiveTicket(orderId)
    })
}
