/*
 * Fetches AppApi from Koin, runs the given block on it, and passes the result to
 * ApiResponseHandler.handleSuccess or any thrown Exception to handleException.
 */
package com.valdetia.baraneh.repository

import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.api.ApiResponseHandler
import com.valdetia.baraneh.api.AppApi
import pg.b_2

suspend fun <T> apiCall(function: suspend AppApi.() -> T): b_2 {
    return try {
        val koin = KoinHolder.koinApp!!.koin
        val api = koin.get<AppApi>()
        val response = function(api)
        ApiResponseHandler.handleSuccess(response)
    } catch (e: Exception) {
        ApiResponseHandler.handleException(e)
    }
}
