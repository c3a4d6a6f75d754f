/*
 * Exception that the desire destination use cases throw on a Failure response; getError returns
 * the attached Error.
 */
package com.dorridex.bikerapp.domain.usecase.desiredestination

import com.dorridex.bikerapp.data.exception.Error

class DesireDestinationOperationsException(message: String, private val error: Error?) : Exception(message) {
    fun getError() : Error? {
        return error
    }
}
