/*
 * Renders the customer row for the delivery's current terminal: the customer name and an optional
 * reference code on the left, then at most one action button, then a call button. TerminalCustomer
 * shows either a pulsing DrasaTia button or a terminal-items button. The items button comes with a
 * hint from getTerminalItemsHintText, drawn by TerminalItemsButtonHint, and is wrapped in an intro
 * showcase. All state arrives as parameters, and the caller owns the visibility flags and handles
 * every click and the showcase completion.
 */
package app.delivery.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import order.DrasaTia
import app.order.components.CallButton
import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.common.presentation.component.PulsingBox
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.common.presentation.component.ValdeTiaTooltip
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.model.OngoingDeliveryPopType
import app.design.component.ValdeTiaLabel
import resources.AppDrawables
import resources.AppStrings
import app.theme.ValdeTiaTheme

@Composable
fun TerminalCustomer(
        delivery: LoadedDeliveryUiModel,
        onCallCustomerClick: () -> Unit,
        onDrasaTiaClick: (DrasaTia) -> Unit,
        onTerminalItemsClick: () -> Unit,
        showIntroShowcase: Boolean,
        onTerminalItemsShowcaseCompleted: () -> Unit,
        modifier: Modifier = Modifier,
        isHintVisible: Boolean = false,
        isCallButtonEnabled: Boolean = false,
) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column only the width left after the fixed 48dp buttons and
        // spacers, so long names are cut with an ellipsis after two lines instead of pushing the
        // buttons out.
        Column(
                modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
        ) {
            // A null customer name becomes an empty Text, so the column still lays out and the
            // label below keeps its place.
            Text(
                    text = delivery.currentTerminal.customerName
                            ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ValdeTiaTheme.legacyTypography.labelLarge,
            )
            // The label appears only for a non-null, non-blank code, and isNullOrBlank lets the
            // compiler treat the code as non-null inside the block.
            if (!delivery.deliveryRefIdCode.isNullOrBlank()) {
                ValdeTiaLabel(
                        text = delivery.deliveryRefIdCode,
                        leadingContent = {
                            Icon(
                                    painter = painterResource(AppDrawables.ic_barcode),
                                    contentDescription = null,
                                    tint = ValdeTiaTheme.colorScheme.labelText(),
                            )
                        },
                        maxLines = 2,
                        contentColor = ValdeTiaTheme.colorScheme.labelText(),
                )
            }
        }

        // Show either DrasaTiaButton OR TerminalItemsButton, not both
        val drasaTia = delivery.drasaTia
        // Reading the property into a local val lets the null check smart-cast, so the click
        // lambda receives a non-null DrasaTia.
        if (drasaTia != null) {
            // The pulse repeats only while hasUserNoticedDrasaTia is false.
            PulsingBox(
                    repeat = !delivery.hasUserNoticedDrasaTia,
                    content = {
                        DrasaTiaButton(
                                onClick = {
                                    onDrasaTiaClick(drasaTia)
                                },
                        )
                    },
            )
        } else if (delivery.hasTerminalItemsButton) {
            // This branch requires hasTerminalItemsButton, so the hint is the with-items text when
            // a pickup type other than NONE is set, and the without-POP text otherwise.
            val hintText = getTerminalItemsHintText(delivery)
            if (hintText != null) {
                // The hint takes no space in the Row, and the negative offset moves it up and left
                // so its chevron sits over the button. isHintVisible only fades it in or out.
                TerminalItemsButtonHint(
                        text = hintText,
                        isVisible = isHintVisible,
                        modifier = Modifier.offset(x = -96.dp, y = -84.dp), // position above button
                )
            }

            // When showIntroShowcase is true, the library highlights the single target below. A
            // tap outside also dismisses it, and onTerminalItemsShowcaseCompleted lets the caller
            // stop asking for the showcase.
            IntroShowcase(
                    showIntroShowcase,
                    onTerminalItemsShowcaseCompleted,
                    dismissOnClickOutside = true,
            ) {
                // Index 0 makes this button the first and only showcase step, explained by the
                // tooltip text.
                DeliveryItemsIconButton(
                        onClick = onTerminalItemsClick,
                        modifier = Modifier
                                .size(48.dp)
                                .introShowCaseTarget(
                                        index = 0,
                                        style = valdeTiaShowcaseStyle(),
                                        content = {
                                            ValdeTiaTooltip(
                                                    text = stringResource(AppStrings.label_tooltip_delivery_items_button),
                                            )
                                        },
                                ),
                )
            }
        }

        // The spacer is added even when neither action button is shown, so the call button always
        // keeps an 8dp gap from the text column.
        Spacer(modifier = Modifier.width(8.dp))
        CallButton(
                // The call button takes calls only while enabled; otherwise it shows as busy.
                isLoading = !isCallButtonEnabled,
                onClick = onCallCustomerClick,
                modifier = Modifier.size(48.dp),
        )
    }
}

/**
 * Measures the tooltip with unbounded Constraints() so it keeps its natural size, then reports
 * only the parent's minimum size. The hint therefore overflows its slot rather than widening the
 * layout around it.
 */
@Composable
fun TerminalItemsButtonHint(
        text: String,
        isVisible: Boolean,
        modifier: Modifier = Modifier,
) {
    // Container positioned above the button
    Box(
            modifier = modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(Constraints())
                        // With zero minimums, as a Row child usually gets, the box reports 0 by 0
                        // and the tooltip spills out from its top-left corner.
                        layout(constraints.minWidth, constraints.minHeight) {
                            // A z-index of 10 draws the tooltip over content with a lower z-index.
                            placeable.placeRelative(0, 0, 10f)
                        }
                    },
    ) {
        AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(),
                exit = fadeOut(),
        ) {
            // The chevron sits at the bottom end, 48dp in, pointing down toward the button under
            // the hint.
            ValdeTiaTooltip(
                    text = text,
                    chevronAlignment = Alignment.BottomEnd,
                    chevronOffset = 48.dp,
                    textStyle = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }
    }
}

/**
 * Composable because stringResource reads resources from the composition. The combined case must
 * stay first: for items true and a pickup type such as a POP, the items-only case would also
 * match. With no items and NONE, every case fails.
 */
@Composable
fun getTerminalItemsHintText(delivery: LoadedDeliveryUiModel): String? {
    return when {
        delivery.hasTerminalItemsButton && delivery.currentPickupType != OngoingDeliveryPopType.NONE -> {
            stringResource(AppStrings.label_pickup_code_with_items_hint)
        }
        delivery.hasTerminalItemsButton -> {
            // Items only (no POP)
            stringResource(AppStrings.label_pickup_code_without_pop_hint)
        }
        delivery.currentPickupType != OngoingDeliveryPopType.NONE -> {
            // POP only (no items)
            stringResource(AppStrings.label_pickup_code_without_items_hint)
        }
        else -> {
            // Null means no hint is drawn at all.
            null
        }
    }
}
