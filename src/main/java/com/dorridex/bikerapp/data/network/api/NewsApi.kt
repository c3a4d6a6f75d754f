/*
 * Fetches a page of news items as a bare list, with no response wrapper.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * NEWS_LIST already holds a query string, so Retrofit appends these values to it: pageSize 10
     * and pageIndex 20 give news/?_embed&per_page=10&offset=20.
     */
    @EventTag("NEWS_LIST")
    @GET(NEWS_LIST)
    suspend fun getNewsList(
        @Query("per_page") pageSize: Int,
        @Query("offset") pageIndex: Int
    ): List<NewsData>

    companion object {
        const val NEWS_LIST = "news/?_embed"
    }
}
