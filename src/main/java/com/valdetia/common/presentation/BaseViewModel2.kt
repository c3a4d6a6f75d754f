/*
 * Subclasses write screen state to _uiState while the UI collects uiState. Coroutines launched in
 * apiCallScope that fail with ApiCallError are handed to the subclass's handleApiCallError, and
 * the handler rethrows any other exception.
 */
package com.valdetia.common.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.plus

/**
 * Holds the screen's state of type [S] in [uiState] and provides [apiCallScope], built on
 * [viewModelScope] with a handler that passes [ApiCallError]s to [handleApiCallError].
 */
abstract class BaseViewModel2<S>(initialState: S) : ViewModel() {

    /**
     * Internal so code in this module can write it; StateFlow does not re-emit a value equal to
     * the current one.
     */
    internal val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    abstract fun handleApiCallError(throwable: ApiCallError)
    private val apiCallErrorHandler = ApiCallErrorHandler(
        CoroutineExceptionHandler,
        this,
    )
    /**
     * Built on viewModelScope, so coroutines launched here are still cancelled when the view model
     * is cleared.
     */
    val apiCallScope = viewModelScope + apiCallErrorHandler

    class ApiCallErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BaseViewModel2<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            with(exception) {
                when (this) {
                    is ApiCallError -> viewModel.handleApiCallError(this)
                    else -> throw exception
                }
            }
        }
    }
}
