/*
 * Retrofit contract for a suspending GET to the active-ticket endpoint, sending orderId as a query
 * parameter and yielding a StatusCode.
 */
package com.valdetia.support.bottomsheet;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActiveTicketService {

    @GET("v1/biker-crm/ticket/active")
    Object hasActiveTicket(@Query("orderId") long orderId, Continuation<? super StatusCode> continuation);

}
