/*
 * Holds the list of cash-out methods for serialization; the list itself may be null.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class CashOutDto(val cashOutMethods: List<CashOutMethodDto>?)
