/*
 * Renders a bottom sheet where the user picks one of the vehicles in the ui state and submits it
 * as the new vehicle. The pick is kept in local Compose state seeded from uiState.selectedVehicle.
 * Confirming sends SubmitVehicle through eventSink, and the presenter reports progress back
 * through uiState.status. While the status is Switching, the list rows, the cancel button and
 * dismissal are blocked and the confirm button shows loading. Once the status becomes Switched,
 * the sheet closes itself and calls onSwitchingDone.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.resolve
import com.valdetia.profile.presentation.presenter.vehicles.SwitchStatus
import com.valdetia.profile.presentation.presenter.vehicles.VehiclesEvent
import com.valdetia.profile.presentation.presenter.vehicles.VehiclesUiState
import components.PrimaryButton
import components.SecondaryButton
import resources.StringRes
import app.theme.AppTheme
import com.valdetia.useraccount.domain.model.Vehicle
import vehicle.label
import vehicle.painter

@Suppress("LongMethod")
@Composable
fun SwitchVehicleBottomSheet(
    uiState: VehiclesUiState,
    eventSink: (VehiclesEvent) -> Unit,
    onDismiss: () -> Unit,
    onSwitchingDone: () -> Unit,
    updateClosableValue: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local selection, reset whenever the selected vehicle of the ui state changes.
    val selectedVehicle = remember(uiState.selectedVehicle) { mutableStateOf(uiState.selectedVehicle) }

    // Both the cancel button and the Switched effect close the sheet through this guard, so
    // neither can close it mid-switch. Whether the host may close the sheet by other means is
    // reported separately through updateClosableValue.
    fun dismissBottomSheet() {
        if (uiState.status !is SwitchStatus.Switching) {
            onDismiss()
        }
    }

    // Runs again on every status change. It first tells the host whether the sheet is closable,
    // passing true only while Switching. On Switched it then dismisses, and the guard lets that
    // through because the status is no longer Switching. Completion is reported only after that.
    LaunchedEffect(uiState.status) {
        updateClosableValue(uiState.status is SwitchStatus.Switching)
        if (uiState.status is SwitchStatus.Switched) {
            dismissBottomSheet()
            onSwitchingDone()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwitchVehicleTitle(
            modifier =
            Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 0.dp
            )
        )

        // The description is built once per composition from the string resource, with part of it
        // set in bold.
        val description = makeBottomSheetDescription()
        Text(
            text = description,
            modifier =
            Modifier.padding(
                horizontal = 20.dp,
                vertical = 28.dp
            ),
            color = AppTheme.colorScheme.textColor,
            style = AppTheme.typography.bodyLarge
        )

        LazyColumn(
            modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .testTag("switchVehicleList"),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows are matched to the pick by vehicle type, so every entry whose type equals the
            // picked vehicle's type is drawn as selected. Tapping a row only changes local state;
            // nothing reaches eventSink until confirm is pressed.
            items(uiState.vehicles) { vehicle ->
                VehicleSwitchItem(
                    vehicle = vehicle,
                    selected = selectedVehicle.value?.type == vehicle.type,
                    onSelect = {
                        selectedVehicle.value = vehicle
                    },
                    enabled = uiState.status !is SwitchStatus.Switching
                )
            }
        }

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 32.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Cancel routes through dismissBottomSheet rather than onDismiss directly, so it also
            // respects the Switching guard.
            SecondaryButton(
                onClick = ::dismissBottomSheet,
                modifier = Modifier.weight(1f),
                enabled = uiState.status !is SwitchStatus.Switching
            ) {
                Text(text = stringResource(StringRes.label_cancel))
            }

            // Confirm is enabled only when the local pick differs, by equals, from
            // uiState.selectedVehicle. For example, reopening the sheet and re-tapping the current
            // vehicle leaves it disabled. Because the remembered state is keyed on
            // uiState.selectedVehicle, it resets once the presenter reports the new vehicle. A
            // null pick sends nothing.
            PrimaryButton(
                onClick = {
                    selectedVehicle.value?.let { eventSink(VehiclesEvent.SubmitVehicle(it)) }
                },
                modifier = Modifier.weight(1f),
                enabled = selectedVehicle.value != uiState.selectedVehicle,
                loading = uiState.status is SwitchStatus.Switching
            ) {
                Text(text = stringResource(StringRes.label_confirm))
            }
        }
    }
}

/**
 * Single title row whose text fills the remaining width through weight(1f), so long titles wrap
 * inside the 20.dp side padding.
 */
@Composable
private fun SwitchVehicleTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val titleTextRes = StringRes.label_switch_vehicle_bottom_sheet_title
        val titleText = stringResource(titleTextRes)
        Text(
            text = titleText,
            modifier = Modifier.weight(1f),
            color = AppTheme.colorScheme.titleColor,
            style = AppTheme.typography.titleLarge
        )
    }
}

/**
 * One selectable row in which tapping the surface and tapping the radio button both call the same
 * onSelect. The enabled flag is passed only to the Surface. The test tags embed vehicle.id, so
 * each row and each radio button can be addressed on its own.
 */
@Composable
private fun VehicleSwitchItem(
    vehicle: Vehicle,
    selected: Boolean,
    onSelect: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val surfaceShape = AppTheme.shapes.medium
    val surfaceColor = AppTheme.colorScheme.surface
    // A selected row gets a 2.dp border in selectedBorder, and an unselected one gets 1.dp in
    // unselectedBorder. This thicker outline marks the pick alongside the radio state.
    val borderWidth = if (selected) 2.dp else 1.dp
    val borderColor =
        if (selected) {
            AppTheme.colorScheme.selectedBorder
        } else {
            AppTheme.colorScheme.unselectedBorder
        }
    Surface(
        onClick = onSelect,
        modifier = modifier.testTag("switchVehicleSurface${vehicle.id}"),
        enabled = enabled,
        shape = surfaceShape,
        color = surfaceColor,
        border = BorderStroke(borderWidth, borderColor)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = onSelect,
                modifier = Modifier.testTag("vehicleRadio${vehicle.id}")
            )
            // Both the label and the icon are looked up from vehicle.type, not from the vehicle's
            // id.
            val vehicleLabel = label(vehicle.type)
            val vehicleLabelText = resolve(vehicleLabel)
            Text(
                text = vehicleLabelText,
                modifier = Modifier.weight(1f),
                color = AppTheme.colorScheme.titleColor,
                style = AppTheme.typography.labelLarge
            )
            val vehiclePainter = painter(vehicle.type)
            // Color.Unspecified leaves the painter's own colours untinted.
            Icon(
                painter = vehiclePainter,
                contentDescription = "vehicleIcon",
                modifier = Modifier.size(46.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Splits the localized description around a fixed chunk and sets that chunk in bold. For example,
 * if the chunk starts at index 12 and has length L, the text before index 12 stays plain, the
 * chunk is appended bold, and the rest starts at 12 + L.
 */
@Composable
private fun makeBottomSheetDescription(): AnnotatedString {
    val text = stringResource(StringRes.label_switch_vehicle_bottom_sheet_desc)
    val highlightedChunk = "۱۰ دقیقه"
    // indexOf returns the first occurrence, so only that one is bolded.
    val highlightStart = text.indexOf(highlightedChunk)
    val highlightEnd = highlightStart + highlightedChunk.length

    return buildAnnotatedString {
        append(text.substring(startIndex = 0, endIndex = highlightStart))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(highlightedChunk)
        }
        // The bold part appends highlightedChunk itself, not a slice of text; the two match
        // exactly because indexOf found the chunk at highlightStart.
        append(text.substring(startIndex = highlightEnd))
    }
}
