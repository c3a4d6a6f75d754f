/*
 * Wraps an operation's state as Loading, Success with data, or Failure with an Error, and lets
 * callers transform or react to it. The doOn methods return the same instance, so they chain, each
 * running only for its own state.
 */
package com.dorridex.bikerapp.data

import com.dorridex.bikerapp.data.exception.Error

sealed class Resource<out SuccessType, out FailureType : Error> {

    @Suppress("UNCHECKED_CAST")
    fun <Dest> map(mapper: (SuccessType) -> Dest): Resource<Dest, FailureType> {
        return when (this) {
            is Success -> Success(mapper.invoke(data))
            is Failure -> this as Resource<Dest, FailureType>
            Loading -> Loading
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
     * Exactly one callback runs, chosen by the current state.
     */
    fun doWhen(onLoading: () -> Unit, onSuccess: (SuccessType) -> Unit, onFailure: (FailureType) -> Unit) {
        when {
            this is Loading -> onLoading.invoke()
            this is Failure -> onFailure.invoke(this.failure)
            this is Success -> onSuccess.invoke(this.data)
        }
    }

    fun isLoading() = this is Loading

    fun isFailure() = this is Failure

    fun isSuccess() = this is Success

    object Loading : Resource<Nothing, Nothing>()

    class Success<Type>(val data: Type) : Resource<Type, Nothing>()

    class Failure<FailureType : Error>(val failure: FailureType) : Resource<Nothing, FailureType>()
}
