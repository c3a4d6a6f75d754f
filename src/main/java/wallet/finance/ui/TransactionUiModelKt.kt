/*
 * Maps transaction details into the display model, copying fields unchanged and formatting the one
 * creation timestamp twice.
 */
package wallet.finance.ui

import androidx.compose.runtime.Composable
import app.date.DateTimeFormats
import format.formatTime
import app.wallet.sample.TransactionDetails

@Composable
fun TransactionDetails.toUiModel(): TransactionUiModel {
    val dateTimeFormats = DateTimeFormats
    return TransactionUiModel(
        id = id,
        hasDetails = hasDetails,
        type = type.toUiModel(),
        amount = amount,
        comment = comment,
        createDate = createDate.formatTime(dateTimeFormats.slashDateFormat),
        createTime = createDate.formatTime(dateTimeFormats.timeFormat)
    )
}
