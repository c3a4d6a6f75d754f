/*
 * Shows an error on the order flow fragment when one is given.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.exception.Error

class ErrorHandler(
    private val fragment: OrderFlowFragment
) : (Error?) -> Unit {

    override fun invoke(error: Error?) {
        // A null error is ignored and shows nothing.
        error?.let {
            fragment.showError(it)
        }
    }
}
