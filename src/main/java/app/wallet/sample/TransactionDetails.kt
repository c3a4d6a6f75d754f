package app.wallet.sample

import app.model3.Currency
import app.model3.Id
import com.valdetia.wallet.domain.model.transaction.TransactionType
import kotlinx.datetime.Instant

/** One wallet transaction of the biker's history. */
data class TransactionDetails(
    val id: Id,
    val externalRefId: Id?,
    val hasDetails: Boolean,
    val type: TransactionType,
    val comment: String?,
    val amount: Currency,
    val createDate: Instant,
)
