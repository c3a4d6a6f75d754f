/*
 * Carries a terminal's merchandise payment data; EMPTY has every nullable field null and a zero
 * cost.
 */
package delivery.model

import app.model3.Currency
import app.model3.Id

data class MerchandiseInfoUiModel(
    val id: Id?,
    val status: String?,
    val payLink: String?,
    val payLinkResource: String?,
    val cost: Currency,
) {
    companion object {
        val EMPTY = MerchandiseInfoUiModel(null, null, null, null, Currency.ZERO)
    }
}
