/*
 * Converts a BankDto into a Bank, or returns null when the id or the title is unusable.
 */
package config.dto.feature

import app.content.Bank
import app.model3.IdParser as Model

fun BankDto.toBank(): Bank? {
    val id = Model.parseIdOrNull(this.id) ?: return null
    // The title becomes the bank name, so a null or blank title returns null.
    val code = this.name ?: return null
    if (code.isBlank()) return null

    // A blank icon URL becomes null and does not reject the bank.
    val iconUrl = this.icon
        ?.takeIf { !it.isBlank() }

    return Bank(
        id = id,
        name = code,
        icon = iconUrl
    )
}
