/*
 * Enumerates the document kinds the app handles. Each constant can turn its own name into an
 * upload request body, and from() maps an exact name back to a constant, or to null.
 */
package com.valdetia.support.enums

import com.valdetia.support.extensions.toMultipartBody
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

    /**
     * Sends the constant's name, for example "DRIVING_LICENCE", through toMultipartBody.
     */
    fun toRequestBody(): RequestBody = name.toMultipartBody()

    companion object {
        fun from(name: String?): DocumentType? {
            return try {
                if (name != null) {
                    DocumentType.valueOf(name)
                } else {
                    null
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
