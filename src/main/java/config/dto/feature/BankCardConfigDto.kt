/*
 * Holds the nullable flag decoded from the serialized "enable" key.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankCardConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?
) {
    /**
     * Custom text form that shows only the flag.
     */
    override fun toString(): String {
        return "BankCardConfigDto(isEnable=$isEnabled)"
    }
}
