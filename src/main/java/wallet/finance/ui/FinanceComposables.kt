/*
 * Holds ready-made composable lambdas: a preview of the finance screen built from static data, two
 * retry labels that render the same text, and a placeholder for an empty transaction list.
 */
package wallet.finance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme
import app.wallet.sample.SampleTransactions
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.wallet.presentation.finance.FinanceComponent
import com.valdetia.wallet.presentation.wallet.IncomeState

object FinanceComposables {
    // Preview of the finance component fed with sample transactions.
    val FinanceScreen: @Composable () -> Unit =
        {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.background(ValdeTiaTheme.colorScheme.background)
            ) {
                // Income is fixed to IncomeState.Error so the preview shows the failed summary,
                // and PagingData.from wraps the fixed sample list without a pager, so no loading
                // happens.
                FinanceComponent(
                    incomeState = IncomeState.Error,
                    onToggleIncomeVisibility = { },
                    transactions = PagingData.from(SampleTransactions.transactions),
                    onItemClick = {
                    },
                    onRetryIncomeSummaryClick = { },
                )
            }
        }

    /**
     * The RowScope receiver lets this be passed as a row-based content slot, such as a button's
     * content.
     */
    val RetryButton: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(StringRes2.label_retry))
        }

    /**
     * Renders exactly the same label as RetryButton.
     */
    val SecondRetryButton: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(StringRes2.label_retry))
        }

    /**
     * The LazyItemScope receiver is needed for fillParentMaxWidth, so this can only be used as a
     * lazy list item, where it stretches to the list's width.
     */
    val EmptyTransactionList: @Composable LazyItemScope.() -> Unit = {
        EmptyPlaceholder(
            text = stringResource(id = StringIds.message_empty_transaction_list),
            modifier = Modifier.fillParentMaxWidth(),
        )
    }
}
