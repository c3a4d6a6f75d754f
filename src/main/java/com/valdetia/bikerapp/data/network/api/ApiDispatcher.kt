/*
 * Runs API calls in three styles (as a Flow, as a blocking Retrofit Call, or as a suspend call)
 * and returns each outcome as a Resource: Success with the possibly null body, or Failure with an
 * Error. Each style first runs checkNetwork, then the supplied lambda, whose receiver is this
 * dispatcher so it can reach the injected APIs. Exceptions are converted through toError. Only the
 * flow style emits Loading.
 */
package com.valdetia.bikerapp.data.network.api

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import com.valdetia.bikerapp.common.extensions.flowWithCatch
import com.valdetia.bikerapp.common.extensions.isNetworkAvailable
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.Resource.Failure
import com.valdetia.bikerapp.data.Resource.Loading
import com.valdetia.bikerapp.data.Resource.Success
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.exception.NetworkUnavailableException
import com.valdetia.bikerapp.data.exception.toError
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Call
import retrofit2.HttpException

/**
 * Api Dispatcher to call APIs on suspend, flow and sync in safe mode.
 *
 * All requests are wrapped on Resource class to manage Loading, Success and Failure states.
 * Loading state is automatically set on Flow request and also do some safety check like network connection, etc...
 */
open class ApiDispatcher {

    val context: Context by inject()

    /**
     * Koin resolves these lazily on first access, and lambdas passed to flow, sync and suspend
     * reach them through their ApiDispatcher receiver.
     */
    val bikerApi: BikerApi by inject()
    val orderApi: OrderApi by inject()
    val trackingApi: TrackingApi by inject()
    val walletApi: WalletApi by inject()
    val newsApi: NewsApi by inject()

    private fun <T> onSuccess(response: T?) {
        @Suppress("UNUSED_VARIABLE")
        val message = "response: $response"
    }

    private fun provideError(throwable: Throwable): Error {
        return throwable.toError()
    }

    @Throws(NetworkUnavailableException::class)
    protected open fun checkNetwork() {
        val exception = NetworkUnavailableException()

        // Subclasses can override this check. The throw is caught by each caller's handler and
        // becomes a Failure.
        if (!context.isNetworkAvailable) {
            throw exception
        }
    }

    @CallSuper
    open fun <RESULT> flow(
        apiCall: suspend ApiDispatcher.() -> RESULT?,
    ): Flow<Resource<RESULT?, Error>> {
        return flowWithCatch(exceptionResult = { throwable -> emit(Failure(provideError(throwable))) }) {
            checkNetwork()

            // Loading comes only after the network check passes, so an offline collector receives
            // Failure with no Loading before it.
            emit(Loading)

            val response = apiCall()

            onSuccess(response)

            emit(Success(response))
        }
    }

    @CallSuper
    @WorkerThread
    open fun <RESULT> sync(
        apiCall: ApiDispatcher.() -> Call<RESULT?>,
    ): Resource<RESULT?, Error> {
        return try {
            checkNetwork()

            // execute() blocks the calling thread, which is why this path is marked WorkerThread.
            val response = apiCall().execute()

            // A non-2xx response is thrown as HttpException so it reaches the same catch as
            // network errors. A 2xx response with an empty body yields Success(null).
            if (response.isSuccessful) {
                val body = response.body()

                onSuccess(body)

                Success(body)
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            Failure(provideError(e))
        }
    }

    @CallSuper
    @WorkerThread
    open suspend fun <RESULT> suspend(
        apiCall: suspend ApiDispatcher.() -> RESULT?,
    ): Resource<RESULT?, Error> {
        return try {
            checkNetwork()

            val response = apiCall()

            onSuccess(response)

            Success(response)
        } catch (e: Exception) {
            Failure(provideError(e))
        }
    }

}
