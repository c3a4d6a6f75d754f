/*
 * Serializable order status with three values: delivered, picked up, or NON.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
enum class RuleOrderStatusType {

    DELIVERED,
    PICKED_UP,
    NON
}
