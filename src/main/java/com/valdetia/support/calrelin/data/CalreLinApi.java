/*
 * Declares the Retrofit endpoints for looking up ticket categories and creating tickets, as Kotlin
 * suspend functions whose trailing Continuation receives the result. Ticket creation posts to one
 * path, either as a multipart request with a file part or as a plain POST that carries only query
 * parameters.
 */
package com.valdetia.support.calrelin.data;

import java.util.List;

import calrelin.data.TicketCategoryDto;
import app.net.ServerResponse;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import kotlin.Unit;

public interface CalreLinApi {
    @GET("v1/biker-crm/ticket/categories")
    Object getCategories(@Query("ride-type") String rideType, Continuation<? super ServerResponse<List<TicketCategoryDto>>> continuation);

    /**
     * In both submit variants description has encoded set to true, so Retrofit sends it as given
     * and callers must URL-encode it first; a null orderId or customField is left out of the
     * query.
     */
    @Multipart
    @POST("v1/biker-crm/ticket")
    Object submitTicketWithAttachment(
        @Query("caseTitleId") String caseTitleId,
        @Query(value = "description", encoded = true) String description,
        @Query("orderId") Long orderId,
        @Query("customerRefId") String customField,
        @Part MultipartBody.Part attachment,
        Continuation<? super Unit> continuation
    );

    @POST("v1/biker-crm/ticket")
    Object submitTicket(
        @Query("caseTitleId") String caseTitleId,
        @Query(value = "description", encoded = true) String description,
        @Query("orderId") Long orderId,
        @Query("customerRefId") String customField,
        Continuation<? super Unit> continuation
    );
}
