/*
 * Serializable destination carrying a registration status and vehicle type; its companion lists
 * two route patterns, hyphenated and unhyphenated, whose braced placeholders match both property
 * names.
 */
package com.valdetia.useraccount.presentation

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.useraccount.domain.model.RegistrationStatus
import kotlinx.serialization.Serializable

@Serializable
data class CompleteDocumentsDestination(
    val registrationStatus: RegistrationStatus,
    val vehicleType: VehicleType,
) : Destination {
    companion object {
        val routes: List<String> =
            listOf(
                "complete-documents/{registrationStatus}/{vehicleType}",
                "completedocuments/{registrationStatus}/{vehicleType}"
            )
    }
}
