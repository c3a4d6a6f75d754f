/*
 * Renders one selectable vehicle card as a clickable themed Surface, with a row holding a radio
 * button, an optional active label, the vehicle type label and a 3D vehicle icon. The selected and
 * enabled flags together decide the border colour and width. The enabled flag alone decides the
 * fill colour, whether the card and radio react to taps, and whether the radio is visible. The
 * Surface and the radio both call the same onSwitch, so tapping either one switches. Test tags
 * join a fixed prefix with the vehicle id, so each card and radio can be found by its own tag.
 */
package app.useraccount.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.useraccount.model.VehicleUiModel
import app.useraccount.model.get3DPainter
import app.useraccount.model.getVehicleTypeLabel
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Strings

@Composable
internal fun VehicleSwitchItem(
    vehicle: VehicleUiModel,
    selected: Boolean,
    onSwitch: () -> Unit,
    enabled: Boolean,
    showActiveLabel: Boolean,
    modifier: Modifier = Modifier,
) {
    // The highlight needs both flags. A card that is selected but disabled gets the outline
    // colour, the same as an unselected card.
    val borderColor = when {
        selected && enabled -> ValdeTiaTheme.colorScheme.primary
        else -> ValdeTiaTheme.colorScheme.outline
    }

    // The fill depends only on enabled, not on selection. An enabled but unselected card still
    // gets primaryContainer.
    val containerColor = when {
        enabled -> ValdeTiaTheme.colorScheme.primaryContainer
        else -> ValdeTiaTheme.colorScheme.surface
    }

    val surfaceShape: Shape = ValdeTiaTheme.shapes.medium
    // With enabled false, the Surface ignores clicks. The border width follows the same selected
    // && enabled rule as its colour: 2dp when highlighted, 1dp otherwise.
    Surface(
        onClick = onSwitch,
        modifier = modifier.testTag("switchVehicleSurface" + vehicle.id),
        enabled = enabled,
        shape = surfaceShape,
        color = containerColor,
        border = BorderStroke(
            width = if (selected && enabled) 2.dp else 1.dp,
            color = borderColor,
        ),
    ) {
        // The content gets the same onSwitch, so a tap on the radio has the same effect as a tap
        // on the card.
        VehicleSwitchItemContent(
            vehicle = vehicle,
            enabled = enabled,
            selected = selected,
            onSwitch = onSwitch,
            showActiveLabel = showActiveLabel,
        )
    }
}

@Composable
private fun VehicleSwitchItemContent(
    vehicle: VehicleUiModel,
    enabled: Boolean,
    selected: Boolean,
    onSwitch: () -> Unit,
    showActiveLabel: Boolean,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio also gets enabled, so even while invisible with alpha 0 it does not react to
        // taps.
        RadioButton(
            selected = selected,
            onClick = onSwitch,
            // transparent (not visible but still taking its space) when disabled
            modifier = Modifier
                .testTag("vehicleRadio" + vehicle.id)
                .alpha(if (enabled) 1f else 0f),
            enabled = enabled,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The active label depends only on showActiveLabel, not on selected. The caller
            // decides which card shows it.
            if (showActiveLabel) {
                Text(
                    text = stringResource(Strings.label_multi_vehicle_active),
                    color = ValdeTiaTheme.colorScheme.onSurface,
                    style = ValdeTiaTheme.legacyTypography.bodyMedium,
                )
            }
            // The type label is always shown, below the active label when that label is present.
            Text(
                text = vehicle.type.getVehicleTypeLabel().content(),
                color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
                style = ValdeTiaTheme.legacyTypography.labelLarge,
            )
        }

        // The weighted spacer takes up all leftover width. This pushes the icon to the end of the
        // row, even though the row is centred.
        Spacer(modifier = Modifier.weight(1F))

        // Color.Unspecified keeps the painter's own colours instead of tinting the icon with the
        // content colour.
        Icon(
            painter = vehicle.type.get3DPainter(),
            contentDescription = "vehicleIcon",
            modifier = Modifier.size(46.dp),
            tint = Color.Unspecified,
        )
    }
}
