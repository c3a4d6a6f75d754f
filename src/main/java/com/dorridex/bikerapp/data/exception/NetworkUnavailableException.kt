/*
 * Default cause for Error.NetworkUnavailable; toError maps it back to that type.
 */
package com.dorridex.bikerapp.data.exception

class NetworkUnavailableException(message: String? = "Network is not available") : Exception(message)
