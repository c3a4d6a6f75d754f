/*
 * Ticket operations go through apiDispatcher.suspend, which runs a bikerApi call and wraps the
 * outcome in a Resource holding either the value or an Error. createTicket encodes the description
 * first. It then picks the multipart endpoint or the plain endpoint. The list, category and notes
 * lookups return only the response's data field. createTicket and hasActiveTicket return the full
 * BaseResponse.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.data.model.response.TicketNotesResponse
import com.valdetia.bikerapp.data.model.response.TicketsResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import java.net.URLEncoder
import okhttp3.MultipartBody

class TicketingRepositoryImpl(private val apiDispatcher: ApiDispatcher) :
    TicketingRepository {
    override suspend fun createTicket(
        title: String?,
        description: String?,
        orderId: Long?,
        customerRefId: String?,
        image: MultipartBody.Part?
    ): Resource<BaseResponse<Unit?>,Error> = apiDispatcher.suspend {
        // The API takes the description as an already encoded query value.
        val encodedDescription = description?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        // The multipart endpoint is used only when an image part is given. Otherwise the same
        // fields go to the plain endpoint.
        if (image != null) {
            bikerApi.createTicketWithImage(title, encodedDescription, orderId, customerRefId, image)
        } else {
            bikerApi.createTicket(title, encodedDescription, orderId, customerRefId)
        }
    }

    override suspend fun getCurrentTickets(
        orderId: Long?
    ): Resource<TicketsResponse,Error> = apiDispatcher.suspend {
        bikerApi.getTickets(orderId).data
    }

    override suspend fun getTicketCategories(rideType: RideType?): Resource<List<TicketCategory>,Error> = apiDispatcher.suspend{
        bikerApi.getTicketCategories(rideType).data
    }

    override suspend fun getTicketNotes(id: String?): Resource<TicketNotesResponse,Error> = apiDispatcher.suspend {
        bikerApi.getTicketNotes(id).data
    }

    override suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit?>, Error> = apiDispatcher.suspend {
        bikerApi.hasActiveTicket(orderId)
    }
}
