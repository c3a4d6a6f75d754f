package com.valdetia.delivery.proceed

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
@Stable
object ProceedDeliveryDestination : Destination {

    // One segment that itself contains a slash, not two separate segments.
    val pathSegments: List<String>
        get() = listOf("delivery/proceed")

    // Single shared instance: equals holds for any instance, and the hash is fixed.
    override fun equals(other: Any?): Boolean = this === other || other is ProceedDeliveryDestination

    override fun hashCode(): Int = -1103369846

    override fun toString(): String = "ProceedDeliveryDestination"
}
