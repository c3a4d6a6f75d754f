/*
 * Renders one shift offer as an elevated card: a title row with an optional status label, an HTML
 * description, a price row, a date and time row, and a full-width action button, separated by
 * dividers. ShiftInfoRow lays out the price line. The card keeps no state of its own. The caller
 * passes the offer data, whether the button is enabled, the click callback and the current
 * ShiftStep. The step decides whether the status label appears and which text the button shows.
 */
package shift.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalMessageDefaults as GeneralMessageDefaults
import com.valdetia.common.presentation.text.content
import com.valdetia.datetime.formatting.model.RelativeTime
import com.valdetia.shift.presentation.ShiftStrings
import com.valdetia.shift.presentation.model.ShiftStep

import app.design.component.ValdeTiaLabel as Label
import app.design.component.Button as SnappBoxButton
import app.design.component.ElevatedCard as SnappBoxElevatedCard

import app.core.constants.ShiftUiModel


import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.StringRes2

/**
 * Shows a bold label, a value and a unit side by side, with 8dp between each. The row's 16dp
 * horizontal and 4dp vertical padding is chained after the caller's modifier, so it applies inside
 * whatever the caller has already set.
 */
@Composable
fun ShiftInfoRow(label: String, value: String, unit: String, modifier: Modifier = Modifier) {
    // The children start at the left and are centred vertically, so a bold label and a plain value
    // of different heights still line up.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(text = label, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = value)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = unit)
        },
    )
}

/**
 * The enabled flag affects only the button, and onShowDetailsClick is called from that button in
 * every step. The title's weight uses fill = false, so it takes only the width it needs and
 * shrinks only to leave room for a status label.
 */
@Composable
internal fun ShiftOfferCard(
    offer: ShiftUiModel,
    enabled: Boolean,
    shiftStep: ShiftStep,
    onShowDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 8dp outer padding goes on the caller's modifier, so it sits outside the card. Content
    // appears top to bottom in this order: title, description (skipped when null), price, date and
    // time, then the button. The price drops everything from the first dot of its string form, so
    // a value printed as 125000.0 shows as 125000, and a missing price shows N/A.
    SnappBoxElevatedCard(
        modifier = modifier.padding(8.dp),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 8.dp),
        content = {
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp,
                                    )
                                    .weight(weight = 1f, fill = false),
                                text = offer.title,
                                fontWeight = FontWeight.Bold,
                            )
                            when {
                                // The status label appears only in the RESERVED step. In every
                                // other step the title row holds just the title.
                                shiftStep == ShiftStep.RESERVED -> {
                                    // The safe call makes both a missing polygon and a missing
                                    // status evaluate to null, and that null is handled by the
                                    // After branch below.
                                    when (offer.polygon?.status) {
                                        // After and null share one branch that uses the Label's
                                        // default colours, so an offer with no polygon looks the
                                        // same as one whose status is After.
                                        RelativeTime.After,
                                        null,
                                        -> Label(
                                            modifier = Modifier.padding(horizontal = 12.dp),
                                            text = stringResource(ShiftStrings.label_shift_after),
                                        )

                                        // Before uses the theme's info container colours, which
                                        // visually sets it apart from the default-coloured After
                                        // label.
                                        RelativeTime.Before -> Label(
                                            modifier = Modifier.padding(horizontal = 12.dp),
                                            text = stringResource(ShiftStrings.label_shift_before),
                                            containerColor = AppTheme.colorScheme.infoContainer,
                                            contentColor = AppTheme.colorScheme.onInfoContainer,
                                        )

                                        // Between uses the success container colours. With After,
                                        // null and Before handled above, this covers every case
                                        // the when matches.
                                        RelativeTime.Between -> Label(
                                            modifier = Modifier.padding(horizontal = 12.dp),
                                            text = stringResource(ShiftStrings.label_shift_between),
                                            containerColor = AppTheme.colorScheme.successContainer,
                                            contentColor = AppTheme.colorScheme.onSuccessContainer,
                                        )
                                    }
                                }

                                else -> {}
                            }
                        },
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                    )

                    offer.description?.let { text ->
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = AnnotatedString.fromHtml(htmlString = text),
                            lineHeight = 30.sp,
                            style = GeneralMessageDefaults.bodyTextStyle,
                        )
                    }

                    ShiftInfoRow(
                        label = stringResource(ShiftStrings.label_shift_price),
                        value = offer.price?.value?.toString()?.substringBefore(".") ?: "N/A",
                        unit = stringResource(StringRes2.label_rial),
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                    )

                    ShiftDateTimeRow.shiftDateTimeRow(
                        date = offer.shiftActionContent.date,
                        timeSlot = offer.shiftActionContent.timeSlot.content(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                    )

                    SnappBoxButton(
                        onClick = onShowDetailsClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        enabled = enabled,
                        content = {
                            Text(
                                text = stringResource(
                                    when {
                                        // Only the AVAILABLE step shows the reserve-details text.
                                        // Every other step, RESERVED included, shows the generic
                                        // view-details text, though the button triggers the same
                                        // callback either way.
                                        shiftStep == ShiftStep.AVAILABLE -> ShiftStrings.label_shift_reserve_details
                                        else -> StringRes2.label_view_details
                                    },
                                ),
                            )
                        },
                    )
                },
            )
        },
    )
}
