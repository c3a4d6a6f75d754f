/*
 * Default cause for Error.InternalServerError, with a fixed default message.
 */
package com.dorridex.bikerapp.data.exception

class InternalServerException(message: String? = "Internal Server Error") : Exception(message)
