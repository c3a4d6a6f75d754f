/*
 * Default cause for Error.NotFound, with a fixed default message.
 */
package com.dorridex.bikerapp.data.exception

class NotFoundException(message: String? = "404 Not Found") : Exception(message)
