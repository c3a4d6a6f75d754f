/*
 * Declares the ticket operations callers use as suspend functions, each returning a Resource with
 * either the response or an Error. A ticket is created from a title and description with an
 * optional order, customer reference and image; the others list tickets, categories or notes, or
 * check an order for an active ticket.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.dorridex.bikerapp.data.model.response.TicketNotesResponse
import com.dorridex.bikerapp.data.model.response.TicketsResponse

import okhttp3.MultipartBody

interface TicketingRepository {
    suspend fun createTicket(
        title: String,
        description: String,
        orderId: Long?,
        customerRefId: String?,
        image: MultipartBody.Part?
    ): Resource<BaseResponse<Unit>, Error>

    suspend fun getCurrentTickets(orderId: Long? = null): Resource<TicketsResponse, Error>

    /**
     * Callers that omit the ride type get categories for RideType.OUTRIDE.
     */
    suspend fun getTicketCategories(rideType: RideType = RideType.OUTRIDE): Resource<List<TicketCategory>, Error>

    suspend fun getTicketNotes(id: String): Resource<TicketNotesResponse, Error>

    suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, Error>
}
