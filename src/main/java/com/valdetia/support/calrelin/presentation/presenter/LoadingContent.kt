/*
 * Shows either an error card with a retry action, or a shimmering list of placeholders while the
 * step loads.
 */
package com.valdetia.support.calrelin.presentation.presenter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.text.content
import com.valdetia.support.calrelin.presentation.TicketCategoryPlaceholder as ShimmerPlaceholder
import com.valentinilk.shimmer.shimmer

@Composable
internal fun LoadingContent(
	state: CalreLinStep.Loading,
	onRetry: () -> Unit,
	modifier: Modifier = Modifier,
	itemCount: Int = 10
) {
	// A non-null error takes the place of the placeholder list.
	if (state.error != null)
		ErrorMessageCard(
			onAction = onRetry,
			message = state.error.content()
		)
	else
		LazyColumn(modifier) {
			items(itemCount) { index ->
				ShimmerPlaceholder(Modifier.padding(24.dp).shimmer())
				// Dividers go only between rows, so 10 items get nine dividers.
				if (index < itemCount - 1) HorizontalDivider()
			}
		}
}
