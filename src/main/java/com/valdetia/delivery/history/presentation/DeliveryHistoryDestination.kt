package com.valdetia.delivery.history.presentation

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
@Stable
object DeliveryHistoryDestination : Destination {

    // Any of these three paths leads to this destination.
    val paths: List<String>
        get() = listOf("delivery/history", "history", "orders/history")

    // Equality by type alone: any instance of this class equals this object.
    override fun equals(other: Any?): Boolean = this === other || other is DeliveryHistoryDestination

    override fun hashCode(): Int = -327659894

    override fun toString(): String = "DeliveryHistoryDestination"
}
