/*
 * Retrofit suspend call that fetches one page of paperwork history, with page and limit sent as
 * query parameters.
 */
package com.valdetia.useraccount.data.source;

import app.paperwork.PaperworkHistoryResponseDto;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaperworkApi {
    /**
     * The leading slash resolves against the root of the base URL's host, dropping any path
     * segment the base URL has.
     */
    @GET("/v2/biker-profile/paperwork/history")
    Object getPaperworkHistory(@Query("page") int page, @Query("limit") int limit, kotlin.coroutines.Continuation<? super PaperworkHistoryResponseDto> continuation);
}
