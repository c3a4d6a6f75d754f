/*
 * Fills a lazy list with padded, shimmering shift placeholders, one per index, so a loading list
 * can be drawn from a count alone.
 */
package shift.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

internal object AvailableShiftListComposables {

    /**
     * Stored as a value so it can be passed directly as an item builder, which calls shimmerItem.
     */
    val itemContent: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        shimmerItem(index)
    }

    // Shimmering placeholder item for the available shift list.
    @Composable
    fun LazyItemScope.shimmerItem(index: Int) {
        ShiftItemPlaceHolder(
            modifier = Modifier
                .padding(12.dp)
                .shimmer()
        )
    }
}
