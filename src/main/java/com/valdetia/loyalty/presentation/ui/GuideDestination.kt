package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless singleton destination whose instances all compare equal, so INSTANCE is the one to
 * use.
 */
@Serializable
@SerialName("GuideDestination")
object GuideDestination : Destination {
    override fun equals(other: Any?): Boolean = other is GuideDestination

    override fun hashCode(): Int = -978696708

    override fun toString(): String = "GuideDestination"
}
