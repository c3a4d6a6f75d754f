package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless singleton destination. Any two instances are equal, so use INSTANCE.
 */
@Serializable
@SerialName("ReceiveRewardDestination")
object ReceiveRewardDestination : Destination {
    override fun equals(other: Any?): Boolean = other is ReceiveRewardDestination

    override fun hashCode(): Int = 1278609734

    override fun toString(): String = "ReceiveRewardDestination"
}
