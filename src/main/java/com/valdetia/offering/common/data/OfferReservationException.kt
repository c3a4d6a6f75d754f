/*
 * Exception subclass that carries only a message string supplied by the caller.
 */
package com.valdetia.offering.common.data

class OfferReservationException(message: String) : Exception(message)
