/*
 * Exception signalling no network, which toError maps to NetworkUnavailable.
 */
package com.valdetia.bikerapp.data.exception

class NetworkUnavailableException(message: String? = "Network is not available") :
    Exception(message)
