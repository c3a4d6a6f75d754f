/*
 * Serializable zone reference: an id plus a version string that may be null.
 */
package com.valdetia.order.common.domain.model.terminal

import app.model3.Id
import kotlinx.serialization.Serializable

@Serializable
data class Zone(
    val id: Id,
    val version: String?,
)
