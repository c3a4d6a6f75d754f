/*
 * Runs a suspend block against the support API resolved from Koin, returning its value or any
 * caught exception as an ApiResult.
 */
package com.valdetia.support.repository

import com.valdetia.support.KoinHolder
import com.valdetia.support.api.ApiResult
import com.valdetia.support.api.SupportApi

internal suspend fun <T> apiCall(block: suspend (SupportApi) -> T): ApiResult<T> =
    try {
        // If Koin is absent, !! throws and the catch returns an error.
        ApiResult.success(block(resolveApiService(lazy { KoinHolder.koinApplication?.koin!!.get<SupportApi>() })))
    } catch (e: Exception) {
        e.toString()
        ApiResult.error(e)
    }

fun resolveApiService(lazyApi: Lazy<SupportApi>): SupportApi = lazyApi.value
