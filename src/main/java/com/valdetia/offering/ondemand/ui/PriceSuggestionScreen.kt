/*
 * Renders the price suggestion screen: a scrolling area with a two-column grid of equipment filter
 * chips, a row of preset price chips, a minus/plus stepper around the current price and a
 * base-price note, above a fixed footer with cancel and a long-press submit button. All displayed
 * values come in through PriceSuggestionUiState, and every user action goes out as a
 * PriceSuggestionEvent through eventSink. The click handlers send their event first and then
 * report to BiddingEventLogger. The screen keeps no price or selection of its own, so a change
 * appears only once the next uiState carries it. The stepper buttons repeat while held, through
 * one interaction source shared by a repeat loop and the button's own click handling.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.design.component.ButtonTokens
import app.design.component.outlinedButton
import app.model3.Currency
import app.offers.OfferLabels
import app.theme.ValdeTiaTheme
import app.theme.filledPrimaryTonalIconButtonColors

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.BasicTopAppBar as AppTopBar
import com.valdetia.common.presentation.component.InfoMessage
import com.valdetia.common.presentation.component.button.LongPressProgressButton
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.offering.ondemand.domain.BiddingEventLogger
import com.valdetia.offering.ondemand.domain.PriceAdjustmentConfig
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import com.valdetia.offering.ondemand.domain.VehicleEquipmentOption
import com.valdetia.offering.ondemand.presentation.PriceSuggestionEvent
import com.valdetia.offering.ondemand.presentation.PriceSuggestionUiState

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun PriceSuggestionScreen(
    uiState: PriceSuggestionUiState,
    eventSink: (PriceSuggestionEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Messages in uiState.userMessages are routed to the snackbar host, and each message reported
    // as shown is sent back wrapped in a UserMessageShown event.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(PriceSuggestionEvent.UserMessageShown(it)) }
    )

    // LaunchedEffect(Unit) runs onBackPress once each time this branch enters composition. It does
    // not rerun on recompositions while shouldNavigateBack stays true, but a flip to false and
    // back to true would call it again.
    if (uiState.shouldNavigateBack) {
        LaunchedEffect(Unit) { onBackPress() }
    }

    val config = uiState.config
    val vehicleEquipmentOptions = config.vehicleEquipmentOptions
    val adjustmentConfig = config.adjustmentConfig
    val predefinedPrices = adjustmentConfig.predefinedPrices
    val selectedPrice = uiState.selectedPrice

    // The top bar and the footer's Cancel button both receive the same onBackPress.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { PriceSuggestionTitle(onBackPress) },
    ) { contentPadding ->
        PriceSuggestionContent(
            vehicleEquipmentOptions = vehicleEquipmentOptions,
            uiState = uiState,
            eventSink = eventSink,
            selectedPrice = selectedPrice,
            config = config,
            predefinedPrices = predefinedPrices,
            adjustmentConfig = adjustmentConfig,
            onBackPress = onBackPress,
            contentPadding = contentPadding,
        )
    }
}

@Composable
private fun PriceSuggestionTitle(onBackPress: () -> Unit) {
    AppTopBar(
        title = stringResource(OfferLabels.label_price_suggestion_title),
        onBackPress = onBackPress,

        )
}

@Composable
private fun PriceSuggestionContent(
    vehicleEquipmentOptions: List<VehicleEquipmentOption>,
    uiState: PriceSuggestionUiState,
    eventSink: (PriceSuggestionEvent) -> Unit,
    selectedPrice: Currency,
    config: PriceSuggestionConfig,
    predefinedPrices: List<Currency>,
    adjustmentConfig: PriceAdjustmentConfig,
    onBackPress: () -> Unit,
    contentPadding: PaddingValues,
) {
    // The outer column splits the height: the middle column takes the leftover space through
    // weight 1f and scrolls, so the divider and button row below stay pinned to the bottom edge.
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            ) {
                Text(
                    text = stringResource(OfferLabels.label_vehicle_equipment_optional),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.height(8.dp))

                // One grid cell per option; the cell index is handed to FilterChipItem, which
                // looks the option up by that index.
                VerticalGrid(
                    count = vehicleEquipmentOptions.size,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) { index ->
                    FilterChipItem(vehicleEquipmentOptions, uiState, eventSink, index)
                }
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 8.dp,
                color = ValdeTiaTheme.colorScheme.divider,
            )

            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            ) {
                Text(
                    text = stringResource(OfferLabels.label_your_suggested_price),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Forcing left-to-right keeps the preset chips in list order from left to right,
                // even when the app runs in a right-to-left locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    SuggestionChipRow(predefinedPrices, selectedPrice, eventSink)
                }

                Spacer(modifier = Modifier.height(16.dp))
                // Forcing left-to-right keeps minus on the left and plus on the right in every
                // locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    PriceAdjustmentRow(eventSink, adjustmentConfig, selectedPrice)
                }

                Spacer(modifier = Modifier.height(20.dp))

                // fromHtml turns markup in the string resource into styled spans.
                val basePriceInfo =
                    AnnotatedString.fromHtml(stringResource(OfferLabels.message_base_price_info))

                // Alpha 0 hides the note but still lays it out, so its space stays reserved and
                // the content does not jump as the price moves onto or off config.basePrice. The
                // note is visible only when the selected price equals the base price.
                InfoMessage(
                    text = basePriceInfo,
                    modifier = Modifier.alpha(if (selectedPrice == config.basePrice) 1f else 0f)
                )
            }
        }

        Column {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 8.dp,
                color = ValdeTiaTheme.colorScheme.divider
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {

                outlinedButton(
                    onClick = onBackPress,
                    modifier =
                        Modifier.defaultMinSize(
                            minHeight = ButtonTokens.minHeight()
                        ),
                    shape = RoundedCornerShape(8.dp),
                    content = { Text(text = stringResource(StringRes.label_cancel)) }
                )

                // Submitting takes a long press, not a tap. The timer start and length come from
                // config.startedAt and config.timeout, and the lambda uses the selectedPrice of
                // this composition.
                LongPressProgressButton(
                    onLongPress = { onSubmitClicked(eventSink, selectedPrice, uiState) },
                    startInstant = config.startedAt,
                    timerDuration = config.timeout,
                    modifier = Modifier.weight(1f),
                    content = { Text(text = stringResource(OfferLabels.label_submit_suggestion)) },
                )

            }
        }
    }
}

@Composable
private fun VerticalGrid(
    count: Int,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (Int) -> Unit,
) {
    // The column count is fixed at two.
    val columns = 2

    // Indices are split into rows of two: a count of 5 gives [0,1], [2,3], [4], and a count of 0
    // gives no rows at all.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        (0 until count).chunked(columns).forEach { rowIndices ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each cell takes weight 1f, so both columns share the row width equally.
                rowIndices.forEach { index ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        content(index)
                    }
                }

                // A short last row is padded with weighted spacers. In the count-5 example, row
                // [4] gets one spacer, so item 4 keeps half the width instead of stretching across
                // the row.
                repeat(columns - rowIndices.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun FilterChipItem(
    options: List<VehicleEquipmentOption>,
    uiState: PriceSuggestionUiState,
    eventSink: (PriceSuggestionEvent) -> Unit,
    index: Int,
) {
    // The index comes from VerticalGrid's 0 until count, with count set to options.size, so it is
    // always in range.
    val option = options[index]

    // Each chip fills its cell width and is at least 48dp tall.
    val modifierForChip = Modifier
        .fillMaxWidth()
        .sizeIn(minHeight = 48.dp)

    // A chip shows as selected when its option id is in the current selection.
    BidFilterChip(
        selected = uiState.selectedEquipmentOptionIds.contains(option.id),
        onClick = {
            onChipClicked(eventSink, uiState, option)
        },
        shape = RoundedCornerShape(12.dp),
        modifier = modifierForChip,
    ) {
        FilterChipLabel(option)
    }
}

/**
 * Toggles one option and sends the whole resulting collection, not a delta. For example, with ids
 * 1 and 3 selected, tapping 3 sends only 1, and tapping 2 sends 1, 3 and 2. The check uses the
 * uiState captured at the last composition.
 */
private fun onChipClicked(
    eventSink: (PriceSuggestionEvent) -> Unit,
    uiState: PriceSuggestionUiState,
    option: VehicleEquipmentOption
) {
    eventSink(
        PriceSuggestionEvent.VehicleEquipmentSelection(
            if (uiState.selectedEquipmentOptionIds.contains(option.id)) {
                uiState.selectedEquipmentOptionIds - option.id
            } else {
                uiState.selectedEquipmentOptionIds + option.id
            }
        )
    )

    // Logging happens after the event has been sent.
    BiddingEventLogger.reportEquipmentClick(option)
}


@Composable
private fun FilterChipLabel(option: VehicleEquipmentOption) {
    // The option name is centered across the full chip width.
    Text(
        text = option.name,
        modifier = Modifier.fillMaxWidth(),
        style = ValdeTiaTheme.legacyTypography.labelLarge,
        textAlign = TextAlign.Center,

        )
}

@Composable
private fun SuggestionChipRow(
    suggestions: List<Currency>,
    selectedPrice: Currency,
    eventSink: (PriceSuggestionEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Every preset chip takes weight 1f, so the presets share the row equally. A chip is
        // selected only when its price equals selectedPrice, so after stepping to a value not in
        // the list, no chip is highlighted.
        suggestions.forEachIndexed { i, value ->
            val price = value
            BidFilterChip(
                selected = selectedPrice == price,
                onClick = {
                    onSuggestionClicked(eventSink, price, i)
                },
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.weight(1f)
            ) {
                SuggestionChipLabel(price)
            }
        }
    }
}

/**
 * i is the chip's position in the preset list, and that position, not the price, is what gets
 * logged.
 */
private fun onSuggestionClicked(
    eventSink: (PriceSuggestionEvent) -> Unit,
    price: Currency,
    i: Int
) {
    eventSink(PriceSuggestionEvent.PriceSelection(price))

    BiddingEventLogger.reportPriceStepClick(i)
}

@Composable
private fun SuggestionChipLabel(price: Currency) {
    val baseStyle = ValdeTiaTheme.legacyTypography.labelLarge
    // The format rounds to whole units with grouping separators in the default locale, so
    // 1250000.4 shows as "1,250,000" in English. Auto-size steps the font down from the style size
    // to as low as 8sp, so long numbers shrink to stay on one line instead of wrapping.
    Text(
        text = "%,.0f".format(price.value),
        modifier = Modifier
            .fillMaxWidth(),
        autoSize = TextAutoSize.StepBased(/* minFontSize = */ 8.sp, /* maxFontSize = */
            baseStyle.fontSize
        ),

        textAlign = TextAlign.Center,
        maxLines = 1,
        style = baseStyle
    )
}

@Composable
private fun PriceAdjustmentRow(
    eventSink: (PriceSuggestionEvent) -> Unit,
    config: PriceAdjustmentConfig,
    selectedPrice: Currency,
) {
    // SpaceBetween puts the two buttons at the row edges and centers the price between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Enabled only while selectedPrice is strictly above minPrice, so the button is disabled
        // at the minimum itself.
        AdjustIconButton(
            icon = Icons.Default.Remove,
            contentDescription = "decrement",
            onClick = {
                onDecrementClicked(eventSink, config, selectedPrice)
            },
            enabled = selectedPrice.compareTo(config.minPrice) > 0,
        )

        // Under right-to-left, SuggestedPriceText's Row with Arrangement.Start places its first
        // child, the number, on the right and the currency label to its left.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            SuggestedPriceText(selectedPrice)
        }

        // Enabled only while selectedPrice is strictly below maxPrice.
        AdjustIconButton(
            icon = Icons.Default.Add,
            contentDescription = "increment",
            onClick = {
                onIncrementClicked(eventSink, config, selectedPrice)
            },
            enabled = selectedPrice.compareTo(config.maxPrice) < 0,
        )
    }
}

/**
 * The new price comes from config.decreasePrice applied to the price of the current composition,
 * and it is shown only once uiState returns with it.
 */
private fun onDecrementClicked(
    eventSink: (PriceSuggestionEvent) -> Unit,
    config: PriceAdjustmentConfig,
    selectedPrice: Currency
) {

    eventSink(PriceSuggestionEvent.PriceSelection(config.decreasePrice(selectedPrice)))
    BiddingEventLogger.reportMinusClick()
}

@Composable
private fun SuggestedPriceText(selectedPrice: Currency) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The trailing space in the format gives a gap before the currency label. Baseline
        // alignment lines up the bold number and the 17sp label despite their different sizes. The
        // test tag lets tests find the price text.
        Text(
            text = "%,.0f ".format(selectedPrice.value),
            modifier = Modifier
                .alignByBaseline()
                .testTag("suggestedPrice"),
            fontWeight = FontWeight.Bold,
            style = ValdeTiaTheme.legacyTypography.headlineSmall
        )
        Text(
            text = stringResource(StringRes.label_rial),
            modifier = Modifier.alignByBaseline(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            style = ValdeTiaTheme.legacyTypography.headlineSmall
        )
    }
}

private fun onIncrementClicked(
    eventSink: (PriceSuggestionEvent) -> Unit,
    config: PriceAdjustmentConfig,
    selectedPrice: Currency
) {
    // The new price comes from config.increasePrice applied to the price of the current
    // composition.
    eventSink(PriceSuggestionEvent.PriceSelection(config.increasePrice(selectedPrice)))
    BiddingEventLogger.reportPlusClick()
}

private fun onSubmitClicked(
    eventSink: (PriceSuggestionEvent) -> Unit,
    selectedPrice: Currency,
    uiState: PriceSuggestionUiState
) {
    // The submission event carries no price; the logger gets selectedPrice and the config
    // separately.
    eventSink(PriceSuggestionEvent.PriceSuggestionSubmission)
    BiddingEventLogger.reportPriceConfirmation(selectedPrice, uiState.config)
}

/**
 * Returns an interaction source that, after a press has been held for initialDelayMillis, calls
 * onAction and then repeats it every repeatDelayMillis until release or cancel.
 */
@Composable
private fun rememberHoldToRepeatInteraction(
    initialDelayMillis: Long = 500L,
    repeatDelayMillis: Long = 200L,
    onAction: () -> Unit
): MutableInteractionSource {
    // Remembered so the same source survives recomposition; the caller passes it to the button so
    // that the button's press events arrive here.
    val interactionSource = remember { MutableInteractionSource() }
    // The repeat loop reads the latest lambda on every tick. Each recomposition builds a new
    // onClick holding the newly selected price, so without this the loop would keep resending the
    // price from the moment of the press.
    val currentOnAction = rememberUpdatedState(onAction)

    // The effect restarts if either delay changes.
    LaunchedEffect(interactionSource, initialDelayMillis, repeatDelayMillis) {
        var pressJob: Job? = null

        interactionSource.interactions.collectLatest { interaction: Interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // Any earlier loop is cancelled first, so at most one repeat loop runs.
                    pressJob?.cancel()
                    // The collectLatest lambda is not a CoroutineScope, so this launch belongs to
                    // the LaunchedEffect scope. The loop keeps running while collectLatest moves
                    // on to later interactions and is stopped only through pressJob.
                    pressJob = launch {
                        delay(initialDelayMillis)
                        // With the defaults, a one-second hold calls onAction at 500, 700 and 900
                        // ms, which is three calls.
                        while (true) {
                            currentOnAction.value()
                            delay(repeatDelayMillis)
                        }
                    }
                }

                is PressInteraction.Release, is PressInteraction.Cancel -> {
                    // A release or cancel stops the loop. Releasing before initialDelayMillis
                    // means onAction never ran for that press.
                    pressJob?.cancel()
                    pressJob = null
                }
            }
        }
    }

    return interactionSource
}


/**
 * Stepper button for minus and plus: a tap calls onClick once, a hold calls it repeatedly, and
 * enabled goes straight to FilledTonalIconButton.
 */
@Composable
fun AdjustIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // The same onClick drives both the single tap and the hold-to-repeat ticks; the release click
    // is skipped once a press has repeated, and the skip clears the flag, since a tap inside the
    // scrolling column reports its Press only after its click.
    val repeatedThisPress = remember { mutableStateOf(false) }
    // Every repeat tick marks the current press as repeated before calling onClick.
    val interactionSource = rememberHoldToRepeatInteraction(onAction = {
        repeatedThisPress.value = true
        onClick()
    })
    // This second collector on the same source clears the flag at each Press, so a new press
    // starts unmarked.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) repeatedThisPress.value = false
        }
    }
    // For a one-second hold, the three repeat ticks call onClick and the click on release is
    // swallowed, giving three calls in total. A quick tap leaves the flag false, so onClick runs
    // once.
    FilledTonalIconButton(
        onClick = { if (repeatedThisPress.value) repeatedThisPress.value = false else onClick() },
        modifier = Modifier.defaultMinSize(minWidth = 52.dp, minHeight = 52.dp),
        enabled = enabled,
        colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
        interactionSource = interactionSource
    ) {
        // The contentDescription passed in, "decrement" or "increment", is the icon's spoken
        // label.
        AdjustIconContent(icon, contentDescription)
    }
}

@Composable
private fun AdjustIconContent(
    icon: ImageVector,
    contentDescription: String,
) {
    Icon(
        imageVector = icon,
        contentDescription = contentDescription
    )
}

/**
 * Shared chip styling for both the equipment chips and the preset price chips.
 */
@Composable
private fun BidFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
) {
    val primary = ValdeTiaTheme.colorScheme.primary
    val surfaceContainer = ValdeTiaTheme.colorScheme.surfaceContainer
    val outline = ValdeTiaTheme.colorScheme.outline
    val selectedOutline = ValdeTiaTheme.colorScheme.primary
    // The label is primary in both states; only the selected container color is overridden, with
    // surfaceContainer.
    val colors = FilterChipDefaults.filterChipColors(
        labelColor = primary,
        selectedContainerColor = surfaceContainer,
        selectedLabelColor = primary,
    )
    // The border is 1dp in both states and changes only its color, from outline to primary, when
    // selected. Enabled is fixed to true.
    val border = FilterChipDefaults.filterChipBorder(
        enabled = true,
        selected = selected,
        borderColor = outline,
        selectedBorderColor = selectedOutline,
        borderWidth = 1.dp,
        selectedBorderWidth = 1.dp,
    )

    FilterChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = border,
    )
}
