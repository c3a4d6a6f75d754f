package app.wallet.sample

import app.model3.Id
import app.model3.SampleData
import com.valdetia.wallet.domain.model.transaction.TransactionType

/**
 * Fixed sample data. Ids 1 to 3 use entries 0 to 2 of the SampleData price and label lists.
 */
object SampleTransactions {
    // SampleData needs at least three prices and three labels. Only the first entry has details.
    val transactions: List<TransactionDetails>
        get() = listOf(
            TransactionDetails(
                id = Id.fromString("1"),
                externalRefId = null,
                hasDetails = true,
                type = TransactionType.DEBIT,
                comment = "\u062a\u0633\u0648\u06cc\u0647 \u0622\u0646\u06cc",
                amount = SampleData.prices[0],
                createDate = SampleData.labels[0],
            ),
            TransactionDetails(
                id = Id.fromString("2"),
                externalRefId = null,
                hasDetails = false,
                type = TransactionType.CREDIT,
                comment = "\u0628\u06cc\u0645\u0647 (\u062a\u0648\u0633\u0637 \u0645\u0634\u062a\u0631\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647 \u0627\u0633\u062a)",
                amount = SampleData.prices[1],
                createDate = SampleData.labels[1],
            ),
            TransactionDetails(
                id = Id.fromString("3"),
                externalRefId = null,
                hasDetails = false,
                type = TransactionType.DEBIT,
                comment = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u062f\u0631\u0628\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0627\u06cc\u0646\u062c\u0627 \u0642\u0631\u0627\u0631 \u0645\u06cc\u06af\u06cc\u0631\u062f.",
                amount = SampleData.prices[2],
                createDate = SampleData.labels[2],
            ),
        )
}
