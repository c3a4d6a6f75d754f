/*
 * Serializable arrival modes; renaming a constant changes its serialized text form.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class ArrivalStatus {
    MANUAL, GEOFENCE, DISABLE
}
