/*
 * Wraps the state of an operation as loading, a success carrying data, or a failure carrying an
 * Error, so callers can branch on it. The callback helpers run a lambda only for the matching
 * state and return the same instance, so calls can be chained; map transforms only success data
 * and passes the other states through unchanged.
 */
package com.valdetia.bikerapp.data

import com.valdetia.bikerapp.data.exception.Error

sealed class Resource<out SuccessType : Any, out FailureType : Error> {

    object Loading : Resource<Nothing, Nothing>()

    class Success<Type : Any>(val data: Type) : Resource<Type, Nothing>()

    class Failure<FailureType : Error>(val failure: FailureType) :
        Resource<Nothing, FailureType>()

    fun doWhen(
        onLoading: () -> Unit,
        onSuccess: (SuccessType) -> Unit,
        onFailure: (FailureType) -> Unit
    ) {
        when (this) {
            is Loading -> onLoading.invoke()
            is Failure -> onFailure.invoke(this.failure)
            is Success -> onSuccess.invoke(this.data)
        }
    }

    fun doOnSuccess(onSuccess: (SuccessType) -> Unit): Resource<SuccessType, FailureType> {
        if (this is Success) onSuccess.invoke(this.data)
        return this
    }

    fun doOnFailure(onFailure: (FailureType) -> Unit): Resource<SuccessType, FailureType> {
        if (this is Failure) onFailure.invoke(this.failure)
        return this
    }

    fun doOnLoading(onLoading: () -> Unit): Resource<SuccessType, FailureType> {
        if (this is Loading) onLoading.invoke()
        return this
    }

    /**
     * Only Success is rebuilt, e.g. Success(3) with { it * 2 } gives Success(6); Failure and
     * Loading are returned as they are, which the out variance allows.
     */
    fun <Dest : Any> map(mapper: (SuccessType) -> Dest): Resource<Dest, FailureType> =
        when (this) {
            is Success -> Success(mapper(this.data))
            is Failure -> this
            is Loading -> Loading
        }


    val isSuccess
        get() = this is Success

    val isFailure
        get() = this is Failure

    val isLoading
        get() = this is Loading

}
