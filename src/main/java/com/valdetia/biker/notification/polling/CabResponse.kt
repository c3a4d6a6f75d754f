/*
 * Serializable top-level polling reply with an optional payload and status code.
 */
package com.valdetia.biker.notification.polling

import kotlinx.serialization.Serializable

@Serializable
data class CabResponse(
    val data: PollingData?,
    val status: Int?
)
