/*
 * Serializable enum of the order statuses DELIVERED, PICKED_UP and NON.
 */
package com.valdetia.config.domain.model.feature.qc

import kotlinx.serialization.Serializable

@Serializable
enum class RuleOrderStatusType {
    DELIVERED,
    PICKED_UP,
    NON
}
