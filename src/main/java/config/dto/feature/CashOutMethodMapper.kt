/*
 * Turns a decoded cash-out method into CashOutConfig, or into null when required fields are
 * missing.
 */
package config.dto.feature

import app.content.CashOutConfig
import app.content.InstantCashOutEligibleBanks

fun CashOutMethodDto.toDomain(): CashOutConfig? {
    if (title.isNullOrBlank()) return null
    // A null enable flag drops the whole method instead of defaulting it to false.
    val enabled = this.isEnabled ?: return null
    return CashOutConfig(
        title = title,
        isEnable = enabled,
        notes = notes?.takeIf { !it.isBlank() },
        eligibleBanks = InstantCashOutEligibleBanks(
            hint = eligibleBanksHint?.takeIf { !it.isBlank() },
            banks = eligibleBanks
                ?.mapNotNull { it.toBank() }
                .orEmpty(),
        ),
    )
}
