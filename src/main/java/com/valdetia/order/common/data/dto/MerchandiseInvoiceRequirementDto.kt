/*
 * Serializable set of three invoice requirement levels, encoded by constant name.
 */
package com.valdetia.order.common.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class MerchandiseInvoiceRequirementDto {
    DISABLED, MANDATORY, OPTIONAL
}
