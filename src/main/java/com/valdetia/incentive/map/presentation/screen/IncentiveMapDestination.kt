/*
 * Navigation route for the incentive map screen; it is serialized under a fixed name and carries
 * the unparsed id string.
 */
package com.valdetia.incentive.map.presentation.screen

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IncentivesDestination")
internal data class IncentiveMapDestination(
    val id: String,
) : Destination
