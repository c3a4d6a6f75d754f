/*
 * Serializable holder for one status code string under the "status_code" key.
 */
package com.valdetia.support.bottomsheet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusCode(
    @SerialName("status_code")
    val statusCode: String
)
