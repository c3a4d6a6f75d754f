/*
 * Absent fields default to zero and false, which toExpiration turns into a null period.
 */
package rennovan.mapping

import kotlinx.serialization.Serializable

@Serializable
internal data class ExpirationInfoDto(
    val days: Long? = 0,
    val hours: Long? = 0,
    val minutes: Long? = 0,
    val hasExpiration: Boolean? = false,
)
