/*
 * Shows a bottom sheet that asks the user to confirm cancelling a price suggestion they already
 * made on an on-demand offer. The public composable sets up the sheet's title and buttons, then
 * puts ConfirmationContent into the content slot. ConfirmationContent lists the offer's terminals
 * and places the suggested price beside the struck-through base price. The bypassParentPadding
 * modifier lets the top and bottom dividers run wider than the padded content.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.domain.model.BiddingStatus
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.component.CurrencyText
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import app.design.component.AppDivider
import app.offer.ui.OnDemandOfferUiModel
import offering.R
import app.theme.ValdeTiaTheme

/**
 * Taking BiddingStatus.AlreadySuggested rather than any BiddingStatus means a priceSuggestion is
 * always there to display.
 */
@Composable
internal fun PriceSuggestionCancellingConfirmationBottomSheet(
    showSheet: Boolean,
    offer: OnDemandOfferUiModel,
    biddingStatus: BiddingStatus.AlreadySuggested,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same string is used for the sheet title and the negative button, so the button repeats
    // the question as the action.
    val title = stringResource(id = R.string.label_cancel_price_suggestion)
    // Visibility is controlled only by showSheet. The drag handle is empty and the close icon is
    // hidden, so the user leaves through the buttons or onDismissRequest.
    ValdeTiaContentBottomSheet(
        visible = showSheet,
        onDismissRequest = onDismiss,
        modifier = modifier,
        dragHandle = { },
        title = title,
        negativeButton =
            ValdeTiaModalButton.negative(
                title = stringResource(id = R.string.label_cancel_price_suggestion),
                onClick = onConfirm,
            ),
        neutralButton =
            ValdeTiaModalButton.neutral(
                title = stringResource(CommonR.string.no),
            ),
        showCloseIcon = false,
    ) {
        // The content gets the full offer and status, and reads the terminals, price badge and
        // suggested price from them.
        ConfirmationContent(
            offer = offer,
            status = biddingStatus,
        )
    }
}

@Composable
private fun ConfirmationContent(
    offer: OnDemandOfferUiModel,
    status: BiddingStatus.AlreadySuggested,
) {
    // Height is capped at 400dp and the column scrolls, so a long terminal list scrolls inside the
    // sheet and does not push the buttons away.
    Column(
        modifier = Modifier.sizeIn(maxHeight = 400.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.message_cancel_price_suggestion),
        )
        Spacer(modifier = Modifier.height(20.dp))
        // This divider is widened by 16dp on each side, but the HorizontalDivider below is not, so
        // it stays inside the content width.
        AppDivider(modifier = Modifier.bypassParentPadding(16.dp))
        Spacer(modifier = Modifier.height(20.dp))
        // Passing the full list size as itemsCount shows every terminal instead of a shortened
        // list.
        ExpandedOfferTerminalList(
            terminals = offer.terminals,
            itemsCount = offer.terminals.size,
        )
        Spacer(modifier = Modifier.height(20.dp))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One style is shared by both prices so the suggested and base values match in size.
            val typography =
                ValdeTiaTheme.legacyTypography.headlineLarge.copy(fontSize = 16.sp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.label_suggested_price),
                    color = ValdeTiaTheme.colorScheme.textSecondary,
                )
                CurrencyText(
                    price = status.priceSuggestion.price.value,
                    priceStyle = typography,
                    unitStyle = typography,
                )
            }
            // The auto-mirrored back arrow points to the start side, toward the suggested price
            // column, and flips in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                contentDescription = "back arrow",
                modifier =
                    Modifier
                        .size(32.dp)
                        .border(1.dp, color = ValdeTiaTheme.colorScheme.outline, shape = CircleShape)
                        .padding(4.dp),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.label_base_price),
                    color = ValdeTiaTheme.colorScheme.textSecondary,
                )
                // The base price comes from the badge text, which is parsed as HTML. It is struck
                // through to show the suggestion replaces it.
                Text(
                    text = AnnotatedString.fromHtml(offer.priceBadge.text),
                    color = ValdeTiaTheme.colorScheme.outline,
                    textDecoration = TextDecoration.LineThrough,
                    style = typography,
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        AppDivider(modifier = Modifier.bypassParentPadding(16.dp))
        Spacer(modifier = Modifier.height(20.dp))
    }
}

// Widens the maximum width by the spacing on both sides so the content can reach past the parent's horizontal padding.
fun Modifier.bypassParentPadding(spacing: Dp): Modifier =
    this.layout { measurable, constraints ->
        val totalHorizontalPadding = 2 * spacing.roundToPx()
        // Only maxWidth is raised. For example, spacing 16dp at density 2 is 32px per side, so a
        // maxWidth of 300 becomes 364.
        val adjustedConstraints =
            constraints.copy(
                maxWidth = constraints.maxWidth + totalHorizontalPadding,
            )
        // The child may now measure wider than the parent allows.
        val placeable = measurable.measure(adjustedConstraints)
        // Reporting a size wider than the incoming constraints makes Compose clamp it and center
        // it. The extra width therefore spills out evenly, for example 32px past each edge.
        layout(placeable.width, placeable.height) {
            // The position stays at the origin because the centering offset already shifts the
            // content back by half the extra width.
            placeable.place(0, 0)
        }
    }
