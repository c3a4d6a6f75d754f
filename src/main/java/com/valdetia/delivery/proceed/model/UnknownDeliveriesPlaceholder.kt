package com.valdetia.delivery.proceed.model

import app.model3.Id
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stands for deliveries that are known to exist but are not loaded yet. Every instance has the
 * same fixed id.
 */
@Serializable
@SerialName("com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder")
object UnknownDeliveriesPlaceholder : Delivery {

    override val id: Id
        get() = ID

    // The placeholder never counts as having noticed the loading assistance.
    override fun isHasUserNoticedDrasaTia(): Boolean = PLACEHOLDER_FLAG

    override fun equals(other: Any?): Boolean = this === other || other is UnknownDeliveriesPlaceholder

    override fun hashCode(): Int = -1795983206

    override fun toString(): String = "UnknownDeliveriesPlaceholder"

    val ID: Id = Id.fromString("unknown_deliveries_placeholder")

    const val PLACEHOLDER_FLAG: Boolean = false
}
