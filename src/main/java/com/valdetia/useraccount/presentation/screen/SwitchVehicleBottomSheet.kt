/*
 * Renders the content of a bottom sheet where the user picks one of their registered vehicles and
 * asks to switch to it. The tapped choice stays in local state until the submit button sends it
 * through eventSink as a SwitchVehicle event. The presenter then reports progress in
 * uiState.vehicleSwitchState. While that state is VehiclesLoading, the host is told the sheet
 * can't be closed, and the list items, cancel button and dismiss path are all blocked. A
 * VehiclesSuccess or VehiclesFailure closes the sheet, and user messages go to the snackbar and
 * are acknowledged back with DismissMessage events.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowFirstMessageEffect
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesState.VehiclesFailure
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesState.VehiclesLoading
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesState.VehiclesSuccess
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesUiState
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesEvent as VehicleItem
import com.valdetia.useraccount.presentation.Strings
import app.useraccount.component.VehicleSwitchItem
import app.design.component.Button
import app.design.component.textButton
import ui.linktext.buildLinkText
import com.valdetia.common.presentation.StringRes

@Composable
fun SwitchVehicleBottomSheet(
    uiState: VehiclesUiState,
    eventSink: (VehicleItem) -> Unit,
    onDismiss: () -> Unit,
    onVehicleListClick: () -> Unit,
    updateClosableValue: (value: Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    showRegisterNewVehicle: Boolean = true,
) {
    // Dismisses unless a vehicle switch is still in progress.
    fun dismissBottomSheet() {
        if (uiState.vehicleSwitchState !is VehiclesLoading) onDismiss()
    }

    // Keyed on currentVehicle, so the local choice resets to the active vehicle whenever the
    // presenter reports a different current one. Taps on items only change this value and never
    // reach the presenter by themselves.
    var selectedVehicle by remember(uiState.currentVehicle) { mutableStateOf(uiState.currentVehicle) }

    // Runs again on every change of vehicleSwitchState. Closability is reported first, so the host
    // re-enables closing as soon as loading ends. The dismiss that follows passes the loading
    // guard, because Success and Failure are both not VehiclesLoading. Any other state only
    // updates closability.
    LaunchedEffect(uiState.vehicleSwitchState) {
        updateClosableValue(uiState.vehicleSwitchState is VehiclesLoading)

        if (uiState.vehicleSwitchState is VehiclesSuccess || uiState.vehicleSwitchState is VehiclesFailure) {
            dismissBottomSheet()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        SwitchVehicleTitle(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 0.dp,
                )
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 28.dp)
        ) {
            // The same hasMultipleRegisteredVehicles flag also chooses between the cancel/submit
            // row and the single acknowledge button below, so the text and the actions always
            // agree.
            val description = if (uiState.hasMultipleRegisteredVehicles) {
                buildFirstDescription()
            } else {
                AnnotatedString(text = stringResource(Strings.label_you_have_only_one_registered_vehicle))
            }
            Text(
                text = description,
                color = AppTheme.colorScheme.onSurface,
                style = AppTheme.legacyTypography.bodyMedium,
            )
            if (showRegisterNewVehicle) {
                Spacer(modifier = Modifier.height(10.dp))
                val registerNewVehicle = stringResource(Strings.label_register_new_vehicle)
                val profileVehicleTitle = stringResource(Strings.label_profile_vehicle_management_title)
                val linkStyle = SpanStyle(
                    color = AppTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline,
                )

                // Only the profileVehicleTitle part of the registerNewVehicle sentence is styled
                // as a link under the tag "VEHICLE_LIST", and tapping it calls onVehicleListClick.
                // It stays active even while a switch is loading.
                registerNewVehicle.buildLinkText(
                    clickableText = profileVehicleTitle,
                    style = linkStyle,
                    tag = "VEHICLE_LIST",
                    onClick = { onVehicleListClick() },
                ).let {
                    BasicText(
                        text = it,
                        style = AppTheme.legacyTypography.bodyMedium.copy(
                            color = AppTheme.colorScheme.onSurface,
                        ),
                    )
                }
            }
        }
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("switchVehicleList"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The selection match uses vehicle.type rather than the whole object. Two entries with
            // the same type would both show as selected.
            items(
                items = uiState.vehicles,
            ) { vehicle ->
                VehicleSwitchItem(
                    vehicle = vehicle,
                    selected = selectedVehicle?.type == vehicle.type,
                    onSwitch = { selectedVehicle = vehicle },
                    enabled = uiState.vehicleSwitchState !is VehiclesLoading,
                    showActiveLabel = vehicle.isActive
                )
            }
        }

        if (uiState.hasMultipleRegisteredVehicles) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel reuses dismissBottomSheet, so it has the same loading guard as the
                // effect. It is also disabled during loading, which keeps a tap from being
                // silently ignored.
                textButton(
                    onClick = ::dismissBottomSheet,
                    modifier = Modifier.weight(weight = 1f),
                    enabled = uiState.vehicleSwitchState !is VehiclesLoading,
                ) {
                    BasicText(
                        text = stringResource(Strings.label_cancel),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The submit button is enabled only when the local choice differs from
                // currentVehicle by equality. For example, picking another vehicle and then
                // tapping the active one again disables it. A null selection sends nothing. While
                // loading, the button shows its loading state, and the list stays disabled.
                Button(
                    onClick = {
                        selectedVehicle?.let { eventSink(VehicleItem.SwitchVehicle(it)) }
                    },
                    modifier = Modifier.weight(weight = 1f),
                    enabled = selectedVehicle != uiState.currentVehicle,
                    loading = uiState.vehicleSwitchState is VehiclesLoading,
                ) {
                    BasicText(
                        text = stringResource(Strings.label_switch_vehicle_submit_btn),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        } else {
            // With a single registered vehicle there is nothing to switch, so only an outlined
            // acknowledge button is offered. It closes through the same guarded dismiss path.
            val borderStroke = BorderStroke(1.dp, AppTheme.colorScheme.primary)
            textButton(
                onClick = ::dismissBottomSheet,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                enabled = uiState.vehicleSwitchState !is VehiclesLoading,
                border = borderStroke,
            ) {
                BasicText(
                    text = stringResource(StringRes.label_got_it),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    // Passes uiState.userMessages to the snackbar effect. Each message the effect reports back
    // becomes a DismissMessage event, so the presenter can drop it from the state.
    ShowFirstMessageEffect(uiState.userMessages, snackbarHostState) { uiMessage ->
        eventSink(VehicleItem.DismissMessage(uiMessage))
    }
}

/**
 * Shows the sheet title in a row, with weight 1f so the text takes all remaining width and any
 * content added beside it keeps its own size.
 */
@Composable
fun SwitchVehicleTitle(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(Strings.label_switch_vehicle_bottom_sheet_title),
            modifier = Modifier.weight(
                weight = 1f,
            ),
            color = AppTheme.colorScheme.onSurface,
            style = AppTheme.legacyTypography.titleLarge,
        )
    }
}

// Renders the description with its duration phrase in bold.
@Composable
fun buildFirstDescription(): AnnotatedString {
    // Expects the localized text to contain boldPart exactly, since its position is found by a
    // plain indexOf.
    val labelMsgBody = stringResource(Strings.label_switch_vehicle_bottom_sheet_desc)
    val boldPart = "۵ دقیقه"

    return buildAnnotatedString {
        // For example, if boldPart starts at index 10 and is 7 characters long, endIndex is 17.
        // Characters 0 to 9 are appended plainly, then boldPart in bold, then everything from
        // index 17 onward.
        val startIndex = labelMsgBody.indexOf(boldPart)
        val endIndex = startIndex + boldPart.length

        append(labelMsgBody.take(startIndex))

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(boldPart)
        }

        // Uses endIndex rather than searching again, so only the first occurrence of boldPart is
        // bold and any later repeat stays plain.
        append(labelMsgBody.substring(endIndex))
    }
}
