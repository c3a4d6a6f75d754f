/*
 * Closed set of display states, each holding optional text exposed as statusText; data-class
 * equality lets FormPageModel compare them for content changes.
 */
package com.valdetia.baraneh.model

sealed class ParvanehStatus(val statusText: String?) {

    data class NEW(val status: String?) :
        ParvanehStatus(status)

    data class REJECTED(val errorsCount: Int = 0, val status: String?) : ParvanehStatus(status)

    data class PENDING(val status: String?) :
        ParvanehStatus(status)

    data class REGISTER_SUCCESS(val status: String?) : ParvanehStatus(status)

    data class SUCCESS(val status: String?) :
        ParvanehStatus(status)
}
