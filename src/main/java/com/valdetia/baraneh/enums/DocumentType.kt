/*
 * Lists document kinds, and each kind can be sent as a request body that holds its constant name.
 */
package com.valdetia.baraneh.enums

import com.valdetia.baraneh.extensions.toRequestBody
import okhttp3.RequestBody

enum class DocumentType {
    BIKER,
    IDENTIFICATION,
    DRIVING_LICENCE,
    VEHICLEID_CARD,
    WHITE_CERTIFICATION,
    GREEN_CERTIFICATION,
    PROMISSORY_CONTRACT,
    SAFTE,
    CONTRACT,
    SIGNATURE,
    NATIONAL_CARD,
    DRIVING_CERTIFICATE_FRONT,
    DRIVING_CERTIFICATE_BACK,
    VEHICLE_CARD_FRONT,
    VEHICLE_CARD_BACK,
    INSURANCE,
    MECHANICAL_REVIEW,
    SAFTE_FRONT,
    SAFTE_BACK,
    CONTRACT_1,
    CONTRACT_2,
    CONTRACT_3,
    CONTRACT_4,
    BACKGROUND,
    CERTIFIED_COPY,
    DRIVER_PHOTO;

    fun toRequestBody(): RequestBody = name.toRequestBody()

    companion object {
        // Matches the exact, case-sensitive constant name; null, empty or unknown input yields
        // null because valueOf throws IllegalArgumentException, which is caught here.
        fun from(value: String?) = try {
            valueOf(value ?: "")
        } catch (error: IllegalArgumentException) {
            null
        }
    }
}
