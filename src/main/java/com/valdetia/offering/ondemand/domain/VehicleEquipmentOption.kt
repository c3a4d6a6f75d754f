/*
 * Serializable equipment option with an id, a name and whether it is selected.
 */
package com.valdetia.offering.ondemand.domain

import app.model3.Id
import kotlinx.serialization.Serializable

@Serializable
data class VehicleEquipmentOption(val id:Id, val name: String, val isSelected:Boolean)
