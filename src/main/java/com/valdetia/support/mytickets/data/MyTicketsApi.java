/*
 * Declares two Retrofit suspend endpoints: the tickets for an order, where a null orderId is left
 * out of the query, and the notes of one ticket, whose id fills the path. Both results arrive
 * inside two nested ServerResponse layers around a TicketingListDto.
 */
package com.valdetia.support.mytickets.data;

import com.valdetia.support.mytickets.data.dto.TicketCommentDto;

import kotlin.coroutines.Continuation;
import mytickets.TicketingListDto;
import app.net.ServerResponse;
import tickets.TicketDto;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyTicketsApi {
    @GET("v1/biker-crm/ticket")
    Object getTicketsByOrder(
        @Query("orderId") Long orderId,
        Continuation<? super ServerResponse<ServerResponse<TicketingListDto<TicketDto>>>> continuation
    );


    @GET("v1/biker-crm/ticket/notes/{ticket-id}")
    Object getTicketNotes(
        @Path("ticket-id") String ticketId,
        Continuation<? super ServerResponse<ServerResponse<TicketingListDto<TicketCommentDto>>>> continuation
    );
}
