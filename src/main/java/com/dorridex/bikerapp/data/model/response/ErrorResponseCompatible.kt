/*
 * Lets different error bodies be checked for plausibility and converted to ErrorResponse.
 */
package com.dorridex.bikerapp.data.model.response

interface ErrorResponseCompatible {

    fun seemsValid() : Boolean

    fun toErrorResponse(): ErrorResponse
}
