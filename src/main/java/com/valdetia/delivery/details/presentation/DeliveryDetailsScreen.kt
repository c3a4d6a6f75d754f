/*
 * Renders a delivery-details screen in Jetpack Compose from a three-way UI state: a centered
 * loading indicator, an error card with an optional one-shot snackbar, or the loaded delivery. The
 * loaded view stacks a time row, a code row, an outcome cell chosen by the delivery's subtype and
 * the terminal list, with dividers between the sections. User actions leave only through
 * callbacks. Invoice taps pass the delivery id to onInvoiceClick, the top bar's back goes to
 * onBackPress, and error handling goes through eventSink.
 */
package com.valdetia.delivery.details.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.design.component.ValdeTiaLoadingIndicator
import app.model3.Currency
import app.model3.Id
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.BasicTopAppBar as AppTopBar
import com.valdetia.common.presentation.component.CurrencyText
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingSingleMessageEffect
import com.valdetia.common.presentation.text.content

import delivery.details.ui.DeliveryDetailsTerminalList
import delivery.ui.DeliveryUiModel
import delivery.model.TerminalUiModel

@Composable
fun DeliveryDetailsScreen(
    uiState: DeliveryDetailsUiState,
    eventSink: (DocumentUploadEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onInvoiceClick: (Id) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Placed before the Scaffold so the uniform light system-bar request is made whichever state
    // branch renders below.
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(isLight = true))
    Scaffold(
        topBar = { AppTopBar(stringResource(DetailsLabelIds.label_delivery_details), onBackPress) },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // Every branch draws inside the Box that consumes the Scaffold's padding values,
                // so state content is laid out below the top bar rather than under it.
                when (uiState) {
                    // Matched by equality rather than with is, so this state is a single value
                    // with no payload. The indicator uses the Box scope's align to sit in the
                    // center.
                    DeliveryDetailsUiState.RefreshingDetailsInProgress -> {
                        ValdeTiaLoadingIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag("refreshingProgressIndicator")
                        )
                    }

                    is DeliveryDetailsUiState.RefreshingDetailsFailed -> {
                        // The card's action sends BackClicked into eventSink instead of calling
                        // onBackPress directly, so whoever handles events decides what back means
                        // here.
                        ErrorMessageCard(
                            onAction = { eventSink(DocumentUploadEvent.BackClicked) },
                            modifier = Modifier.testTag("refreshFailedErrorMessageCard")
                        )
                        // The snackbar is shown only when a reason exists. Once it has been
                        // displayed, the same reason is sent back as CaptureRequested, letting the
                        // event handler react to that specific message.
                        if (uiState.reason != null) {
                            ShowingSingleMessageEffect(
                                message = uiState.reason, snackbarHostState = snackbarHostState,
                                onMessageShown = { eventSink(DocumentUploadEvent.CaptureRequested(uiState.reason)) }
                            )
                        }
                    }

                    is DeliveryDetailsUiState.DetailsLoaded -> {
                        // Only this branch receives onInvoiceClick, because invoice taps are
                        // possible only once details have loaded.
                        LoadedDeliveryDetails(
                            deliveryUiModel = uiState.details,
                            onInvoiceClick = onInvoiceClick,
                            modifier = Modifier.testTag("loadedDeliveryDetailsCard")
                        )
                    }
                }
            }
        },
        modifier = modifier,
    )
}

@Composable
fun LoadedDeliveryDetails(
    deliveryUiModel: DeliveryUiModel,
    onInvoiceClick: (Id) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The bottom padding of 4dp here plus the top padding of 4dp on the code row gives an 8dp
        // gap between the two rows, while the outer edges keep 16dp.
        DeliveryTimeDetails(
            deliveryUiModel = deliveryUiModel,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 4.dp
            ),
        )
        DeliveryIdDetails(
            deliveryUiModel = deliveryUiModel,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp)
        )
        HorizontalDivider()
        // The outcome cell depends on the model's subtype. Done deliveries show the net amount and
        // can be tapped for the invoice, while cancelled ones show only a label.
        when (deliveryUiModel) {
            is DeliveryUiModel.DoneDeliveryUiModel -> {
                DoneCell(
                    amount = deliveryUiModel.bikerDeliveryFareAfterCommission,
                    id = deliveryUiModel.id,
                    onInvoiceClick = onInvoiceClick,
                    modifier = Modifier.testTag("doneDeliveryDetailsCell")
                )
            }

            is DeliveryUiModel.CancelledDeliveryUiModel -> {
                CancelCell(modifier = Modifier.testTag("cancelledDeliveryDetailsCell"))
            }
        }
        HorizontalDivider()
        // filterIsInstance keeps only TerminalUiModel entries; for example, three terminals with
        // one of another type yield a list of two. The padding is applied before verticalScroll,
        // so it stays outside the scrolling region.
        DeliveryDetailsTerminalList(
            terminals = deliveryUiModel.terminals.filterIsInstance<TerminalUiModel>(),
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        )
    }
}

@Composable
fun DoneCell(
    amount: Double,
    id: Id,
    onInvoiceClick: (Id) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the 16dp padding is part of the tappable
    // area, and the tap always reports the id given to this cell.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable { onInvoiceClick(id) }
            .padding(16.dp)
    ) {

        // weight(1f) lets this column take all leftover width, which pushes the details label and
        // arrow to the row's end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(DetailsLabelIds.label_net_earning),
                fontWeight = FontWeight.Bold,
                style = ValdeTiaTheme.legacyTypography.titleLarge
            )
            // The price and the unit share the success color, so the whole amount reads as one
            // value.
            CurrencyText(
                price = amount,
                priceColor = ValdeTiaTheme.colorScheme.success,
                unitColor = ValdeTiaTheme.colorScheme.success,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            Text(
                text = stringResource(StringRes.label_earning_details),
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
            // The arrow has a null content description, so accessibility services skip it, and the
            // text beside it carries the meaning.
            Icon(
                Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                null
            )
        }
    }
}

@Composable
fun CancelCell(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(16.dp),
    ) {
        // The cancelled cell is not clickable, because a cancelled delivery has no invoice action.
        Text(
            text = stringResource(OrderStringResources.label_canceled_delivery),
            color = ValdeTiaTheme.colorScheme.error,
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
        )
    }
}

@Composable
fun DeliveryIdDetails(
    deliveryUiModel: DeliveryUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = stringResource(DetailsLabelIds.label_delivery_code),
            style = ValdeTiaTheme.legacyTypography.labelSmall
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The id's raw value is shown as it is, with no formatting.
        Text(
            text = deliveryUiModel.id.value,
            style = ValdeTiaTheme.legacyTypography.labelMedium,
        )
    }
}

@Composable
fun DeliveryTimeDetails(
    deliveryUiModel: DeliveryUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = deliveryUiModel.createdTime,
            fontWeight = FontWeight.Bold,
            style = ValdeTiaTheme.legacyTypography.titleLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = deliveryUiModel.createdDate,
            style = ValdeTiaTheme.legacyTypography.titleSmall,
        )
        // The weighted spacer takes the remaining width, so the category label lines up at the
        // trailing edge whatever the lengths of the time and date.
        Spacer(modifier = Modifier.weight(1f))
        // The category uses the inherited content color at 0.6 alpha, which dims it relative to
        // the time and date without fixing a specific color.
        Text(
            text = deliveryUiModel.deliveryCategory.content(),
            color = LocalContentColor.current.copy(alpha = 0.6f),
            style = ValdeTiaTheme.legacyTypography.labelMedium,
        )
    }
}
