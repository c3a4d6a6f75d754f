/*
 * Declares a single Retrofit GET for a page of news items, decoded into a bare mutable list.
 */
package com.valdetia.bikerapp.data.network.api

import com.valdetia.bikerapp.data.model.response.NewsData
import com.valdetia.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * The path already has a query string, so paging is appended with &, as in
     * news/?_embed&per_page=10&offset=20.
     */
    @EventTag("NEWS_LIST")
    @GET(NEWS_LIST)
    suspend fun getNewsList(
        @Query("per_page") pageSize: Int,
        @Query("offset") pageIndex: Int,
    ): MutableList<NewsData>

    companion object {
        const val NEWS_LIST = "news/?_embed"
    }
}
