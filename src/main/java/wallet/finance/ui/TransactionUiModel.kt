/*
 * Display-ready transaction whose date and time are preformatted strings, while the amount keeps
 * its Amount model type.
 */
package wallet.finance.ui

import app.model3.Currency as Amount
import app.model3.Id

data class TransactionUiModel(
    val id: Id,
    val hasDetails: Boolean,
    val type: TransactionTypeUiModel,
    val amount: Amount,
    val comment: String?,
    val createDate: String,
    val createTime: String,
)
