/*
 * Runs API calls after a connectivity check and wraps each outcome in a Resource: Success with the
 * call's result, or Failure with an Error built from the thrown exception. flow emits Loading and
 * then the result as a stream. suspend returns a single Resource, and sync executes a Retrofit
 * Call on the calling thread.
 */
package com.dorridex.bikerapp.data.network.api

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import com.dorridex.bikerapp.common.extensions.NetworkUtils
import com.dorridex.bikerapp.common.extensions.safeFlow
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.exception.NetworkUnavailableException
import com.dorridex.bikerapp.data.exception.toError
import resources.StringResourceProvider
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 *
 * If any functuion called on thread that is not IO nether compute, you should call it in [withContext] wiht
 * dispatcher that you need
 */
open class ApiDispatcher(
    val context: Context,
    val stringResourceProvider: StringResourceProvider
) {

    @CallSuper
    open fun <RESULT> flow(apiCall: suspend ApiDispatcher.() -> RESULT): Flow<Resource<RESULT, Error>> {
        // checkNetwork runs before Loading is emitted, so with no connection Loading is never
        // sent.
        return safeFlow(
            errorHandler = { ex ->
                emit(Resource.Failure(provideError(ex)))
            },
            collector = {
                checkNetwork()
                emit(Resource.Loading)
                val result = apiCall.invoke(this@ApiDispatcher)
                onSuccess(result)
                emit(Resource.Success(result))
            })
    }

    @CallSuper
    @WorkerThread
    open suspend fun <RESULT> suspend(apiCall: suspend ApiDispatcher.() -> RESULT): Resource<RESULT, Error> {
        return try {
            // Unlike flow, this has no Loading state; a missing network and call errors both come
            // back as Failure.
            checkNetwork()
            val result = apiCall.invoke(this)
            onSuccess(result)
            Resource.Success(result)
        } catch (e: Exception) {
            Resource.Failure(provideError(e))
        }
    }

    @CallSuper
    @WorkerThread
    open fun <RESULT> sync(apiCall: ApiDispatcher.() -> Call<RESULT>): Resource<RESULT?, Error> {

        return try {
            checkNetwork()
            val response = apiCall.invoke(this).execute()
            // A non-2xx response becomes an HttpException so that it reaches provideError like
            // other failures.
            if (!response.isSuccessful) {
                throw HttpException(response)
            } else {
                // The body can be null even on success, so the result type is RESULT?.
                val result = response.body()
                onSuccess(result)
                Resource.Success(result)
            }

        } catch (e: Exception) {
            Resource.Failure(provideError(e))
        }
    }

    private fun <T> onSuccess(response: T) {
        // The response text is built but not logged
        "response: $response"
    }

    private fun provideError(throwable: Throwable): Error = throwable.toError(stringResourceProvider)

    /**
     * Every dispatch method calls this first; it is open so subclasses can replace the
     * connectivity rule.
     */
    protected open fun checkNetwork() {
        val exception = NetworkUnavailableException()
        if (!NetworkUtils.isNetworkConnected(context = context)) {
            throw exception
        }
    }

    companion object {
        /**
         * The reified type lets callers write provideApi<SomeApi>(retrofit) to get Retrofit's
         * implementation of that interface.
         */
        inline fun <reified API : Any> provideApi(retrofit: Retrofit): API {
            return retrofit.create(API::class.java)
        }
    }

}
