/*
 * Draws buttons that step to the previous or next offer, each a pill with a price label, a chevron
 * and an optional "New" badge. AdjacentOfferButtonGroup places the previous button at the start
 * and the next button at the end, and turns each click into a call carrying that offer's id. Both
 * buttons share the AdjacentOfferButton surface, which uses theme colors when the remote colors
 * are missing. An offer counts as new when its id is not in seenOfferIds.
 */
package com.valdetia.offering.ondemand.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronLeft
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.themedColor
import app.model3.RemoteColorPair
import app.offer.ui.OrderSummary
import app.model3.Id
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun NextOfferButton(
	price: String,
	colors: RemoteColorPair?,
	isNew: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		// The 6.dp start padding moves the button inward, so the badge aligned TopStart in the
		// same Box overlaps its leading corner.
		AdjacentOfferButton(
			colors = colors,
			onClick = onClick,
			modifier = Modifier.padding(start = 6.dp)
		) {
			ButtonText(price)
			// The tint here ignores colors and always uses the theme icon tint.
			Icon(
				imageVector = Icons.Sharp.ChevronLeft,
				contentDescription = null,
				modifier = Modifier.size(18.dp),
				tint = AppTheme.colorScheme.iconTint
			)
		}

		// The 4.dp offset moves the badge down from the Box's top edge.
		if (isNew) {
			NewBadge(
				modifier = Modifier
					.align(Alignment.TopStart)
					.offset(y = 4.dp)
			)
		}
	}
}

@Composable
internal fun PreviousOfferButton(
	price: String,
	colors: RemoteColorPair?,
	isNew: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		AdjacentOfferButton(
			colors = colors,
			onClick = onClick,
			modifier = Modifier.padding(end = 6.dp)
		) {
			// The tint is the remote text color when both colors and textColor are present, and
			// the theme icon tint otherwise.
			Icon(
				imageVector = Icons.Sharp.ChevronRight,
				contentDescription = null,
				modifier = Modifier.size(18.dp),
				tint = colors?.textColor?.themedColor ?: AppTheme.colorScheme.iconTint
			)
			ButtonText(price)
		}

		if (isNew) {
			NewBadge(
				modifier = Modifier
					.align(Alignment.TopEnd)
					.offset(y = 4.dp)
			)
		}
	}
}

@Composable
private fun AdjacentOfferButton(
	colors: RemoteColorPair?,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	content: @Composable RowScope.() -> Unit
) {
	// A null colors or backgroundColor falls back to the theme surface color.
	Surface(
		onClick = onClick,
		modifier = modifier,
		shape = CircleShape,
		color = colors?.backgroundColor?.themedColor ?:
			AppTheme.colorScheme.surface
	) {
		// SpaceBetween pushes the caller's label and icon to opposite ends when the row is wider
		// than its content.
		Row(
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
			content = content
		)
	}
}

@Composable
internal fun AdjacentOfferButtonGroup(
	previous: OrderSummary?,
	next: OrderSummary?,
	seenOfferIds: Set<Id>,
	onPreviousClick: (Id) -> Unit,
	onNextClick: (Id) -> Unit,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		// With no previous offer the button is left out, and the spacer still pushes the next
		// button to the end.
		if (previous != null) {
			// remember is keyed on both the callback and the summary, so the click lambda is
			// rebuilt only when either one changes.
			PreviousOfferButton(
				price = previous.priceBadge.text,
				colors = previous.acceptBadge?.colors,
				isNew = previous.id !in seenOfferIds,
				onClick = remember(onPreviousClick, previous) { { onPreviousClick(previous.id) } }
			)
		}

		// The weighted spacer takes all leftover width in the row.
		Spacer(
			Modifier.weight(1f)
		)

		if (next != null) {
			NextOfferButton(
				price = next.priceBadge.text,
				colors = next.acceptBadge?.colors,
				isNew = next.id !in seenOfferIds,
				onClick = remember(onNextClick, next) { { onNextClick(next.id) } }
			)
		}
	}
}

@Composable
private fun ButtonText(text: String, modifier: Modifier = Modifier) {
	// The 64.dp minimum width keeps short prices from making the pill narrower than that.
	Surface(
		modifier = modifier.defaultMinSize(minWidth = 64.dp),
		shape = CircleShape,
		color = AppTheme.colorScheme.labelBackground()
	) {
		Box(
			contentAlignment = Alignment.Center
		) {
			// The price string is parsed as HTML, so any markup it contains renders as styled
			// spans instead of literal tags.
			Text(
				text = AnnotatedString.fromHtml(text),
				modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
				style = AppTheme.legacyTypography.labelMedium
			)
		}
	}
}

@Composable
private fun NewBadge(modifier: Modifier = Modifier) {
	Surface(
		modifier = modifier,
		shape = CircleShape,
		color = AppTheme.colorScheme.primary,
		contentColor = AppTheme.colorScheme.onPrimary,
		border = BorderStroke(1.dp, AppTheme.colorScheme.onPrimary)
	) {
		Text(
			text = "New",
			style = AppTheme.legacyTypography.labelSmall
		)
	}
}
