/*
 * Sealed, serializable common type for delivery states, each exposing an id and noticed flag.
 */
package com.valdetia.delivery.proceed.model

import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
sealed interface Delivery {
    val id: Id
    fun isHasUserNoticedDrasaTia(): Boolean
    companion object;
}
