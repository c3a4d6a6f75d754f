package app.wallet.sample;

import com.valdetia.wallet.domain.model.transaction.TransactionType;

import app.model3.Currency;
import app.model3.Id;
import app.model3.SampleData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.datetime.Instant;

/**
 * Fixed sample data. Ids 1 to 3 use entries 0 to 2 of the SampleData price and label lists.
 */
public final class SampleTransactions {
    public static final SampleTransactions instance = new SampleTransactions();

    public final List<TransactionDetails> getTransactions() {
        // SampleData needs at least three prices and three labels, or get throws
        // IndexOutOfBoundsException. Only the first entry passes true as its third argument.
        return CollectionsKt.listOf(new TransactionDetails[]{new TransactionDetails(Id.Companion.of("1"), SampleData.getZeroAmount(), true, TransactionType.DEBIT, ((Currency) SampleData.getPrices().get(0)).getValue(), "\u062a\u0633\u0648\u06cc\u0647 \u0622\u0646\u06cc", (j) SampleData.getLabels().get(0), null), new TransactionDetails(Id.Companion.of("2"), SampleData.getZeroAmount(), false, TransactionType.CREDIT, ((Currency) SampleData.getPrices().get(1)).getValue(), "\u0628\u06cc\u0645\u0647 (\u062a\u0648\u0633\u0637 \u0645\u0634\u062a\u0631\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647 \u0627\u0633\u062a)", (j) SampleData.getLabels().get(1), null), new TransactionDetails(Id.Companion.of("3"), SampleData.getZeroAmount(), false, TransactionType.DEBIT, ((Currency) SampleData.getPrices().get(2)).getValue(), "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u062f\u0631\u0628\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0627\u06cc\u0646\u062c\u0627 \u0642\u0631\u0627\u0631 \u0645\u06cc\u06af\u06cc\u0631\u062f.", (j) SampleData.getLabels().get(2), null)});
    }
}
