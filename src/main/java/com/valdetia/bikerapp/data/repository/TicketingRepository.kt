/*
 * Defines the ticket operations: loading categories, creating a ticket, listing current tickets,
 * reading a ticket's notes and checking for an active ticket.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.data.model.response.TicketNotesResponse
import com.valdetia.bikerapp.data.model.response.TicketsResponse
import okhttp3.MultipartBody

interface TicketingRepository {

    /**
     * Without an argument, categories are requested for RideType.OUTRIDE.
     */
    suspend fun getTicketCategories(rideType: RideType = RideType.OUTRIDE): Resource<List<TicketCategory>?, Error>

    /**
     * orderId and image are optional, so a ticket can be created with no order or attachment,
     * while customerRefId is always required.
     */
    suspend fun createTicket(
        title: String,
        description: String,
        orderId: Long?,
        customerRefId: String,
        image: MultipartBody.Part?,
    ): Resource<BaseResponse<Unit>, Error>

    /**
     * A null orderId is the default and is passed on as such.
     */
    suspend fun getCurrentTickets(orderId: Long? = null): Resource<TicketsResponse?, Error>

    suspend fun getTicketNotes(id: String): Resource<TicketNotesResponse?, Error>
    /**
     * The answer comes back as a BaseResponse with a Unit payload.
     */
    suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, Error>

}
