/*
 * Holds three composable lambdas: one draws ReservedShiftList over empty paging data, one fills a
 * lazy-list item with shimmering shift placeholders, and one centers a loading indicator across
 * the full width.
 */
package shift.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData

import com.valdetia.shift.presentation.component.ReservedShiftList
import com.valdetia.shift.presentation.component.getItemPaddings
import com.valentinilk.shimmer.shimmer
import com.valdetia.design.theme.component.ValdeTiaLoadingIndicator
object ReservedShiftListComposables {

    /**
     * Empty PagingData gives the list no loaded shifts to show; the true flag and the no-op
     * callback are positional arguments of ReservedShiftList.
     */
    val pagingLambda: @Composable () -> Unit = {
        ReservedShiftList(
            PagingData.empty(),
            true,
            {}
        )
    }

    // Ten shimmering shift placeholders.
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        repeat(10) {
            // The index argument is discarded, so each call emits the same ten placeholders, each
            // padded with getItemPaddings().
            ShiftItemPlaceHolder(
                modifier = Modifier
                    .padding(getItemPaddings())
                    .shimmer()
            )
        }
    }

    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ValdeTiaLoadingIndicator()
        }
    }
}
