/*
 * Renders the vehicles screen: a top bar, a header for the current vehicle, a lazy list of all
 * vehicles, and up to three bottom sheets. Data flows down from VehiclesUiState, and user actions
 * go up either as VehiclesUiEvent values through eventSink or as navigation callbacks. The content
 * composable keeps two remembered boolean states that open the under-review sheet and the
 * switching notice. The action sheet instead follows uiState.showVehicleActionDialog. Snackbar
 * messages are acknowledged back to the presenter, and a broadcast refresh event triggers a
 * Refresh event.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.ShimmerBlock
import com.valdetia.common.presentation.component.ValdeTiaTopBar
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.common.presentation.text.message
import com.valdetia.profile.domain.model.ActivationStatus
import com.valdetia.profile.domain.model.RegistrationStatus
import com.valdetia.profile.domain.model.Type
import com.valdetia.profile.presentation.presenter.vehicles.VehiclesUiEvent
import com.valdetia.profile.presentation.presenter.vehicles.VehiclesUiState
import com.valentinilk.shimmer.shimmer
import components.VehicleActionSheet
import components.VehicleItem
import components.VehicleSwitchingSheet
import components.VehicleTypeRow
import components.VehicleUnderReviewSheet
import designsystem.SnappBoxButton
import designsystem.SnappBoxDivider
import designsystem.TextLabel
import listeners.EventListenerEffect
import resources.StringRes
import tracking.analytics
import com.valdetia.useraccount.domain.model.Vehicle
import vehiclemodel.toSwitchingMessage

/**
 * Single write point for the sheet and notice flags. Assigning the MutableState value recomposes
 * every composable that reads it, which is how the sheets open and close.
 */
private fun updateFlag(
    showSheet: MutableState<Boolean>,
    flag: Boolean,
) {
    showSheet.value = flag
}

/**
 * Stateless entry point: it holds no state of its own and only forwards uiState and callbacks to
 * the content and effects. Any change the user makes must come back through a new uiState.
 */
@Composable
fun VehiclesListScreen(
    uiState: VehiclesUiState,
    eventSink: (VehiclesUiEvent) -> Unit,
    onBackPress: () -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onVehicleSwitchClick: () -> Unit,
    onVehiclesActionClick: (Type) -> Unit,
    onCompleteDocuments: (RegistrationStatus, Type) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Requests light system bars with dark icons for as long as this screen is in composition.
    SystemBarAppearance(systemBarStyle = SystemBarStyles.light(darkIcons = true))

    // The scaffold consumes the safeDrawing insets, and the padding it returns is applied to the
    // content so the list does not sit under the system bars or the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            VehiclesListScreenTopBar(
                onBackPress = onBackPress,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { insets ->
        VehiclesListScreenContent(
            vehiclesUiState = uiState,
            onCompleteDocuments = onCompleteDocuments,
            onVehiclesEvent = eventSink,
            onVehiclesActionClick = onVehiclesActionClick,
            onCallCustomerSupportClick = onCallCustomerSupportClick,
            onVehicleSwitchClick = onVehicleSwitchClick,
            modifier = Modifier.padding(insets),
        )
    }

    // Shows the pending messages in the given snackbar host. Once each one has been shown, it is
    // sent back as a Message event.
    ShowingMessageEffect(
        message = uiState.messages,
        snackbarHostState = snackbarHostState,
        onShown = { eventSink(VehiclesUiEvent.Message(it)) },
    )

    // Each broadcast under this key sends one Refresh event. The key string must match the one
    // used by whatever code emits the event.
    EventListenerEffect(
        key = "REFRESH_VEHICLES",
        onEvent = { onRefreshVehicles(eventSink) },
    )
}

@Composable
private fun VehiclesListScreenTopBar(
    onBackPress: () -> Unit,
) {
    ValdeTiaTopBar(
        title = stringResource(StringRes.label_vehicles),
        onBackClick = onBackPress,
    )
}

@Composable
private fun VehiclesListScreenContent(
    vehiclesUiState: VehiclesUiState,
    onVehiclesEvent: (VehiclesUiEvent) -> Unit,
    onCompleteDocuments: (RegistrationStatus, Type) -> Unit,
    onVehiclesActionClick: (Type) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onVehicleSwitchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both flags are created with remember, not rememberSaveable, so they reset to false
        // whenever this composable leaves composition or the activity is recreated.
        val showSheet = remember { mutableStateOf(false) }
        val showNotice = remember { mutableStateOf(false) }

        val configuration = LocalConfiguration.current
        // An empty vehicle list counts as loading, so the screen shows shimmer placeholders and
        // has no separate empty state.
        val isRefreshing = vehiclesUiState.vehicles.isEmpty()

        HorizontalDivider()

        Box(
            modifier = Modifier.padding(horizontal = 20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            if (isRefreshing) {
                CurrentVehiclePlaceholder(
                    height = configuration.screenHeightDp.dp,
                    modifier = Modifier.shimmer(),
                )
            } else {
                // When loading has finished but currentVehicle is null, the header box renders
                // nothing.
                vehiclesUiState.currentVehicle?.let { vehicle ->
                    CurrentVehicle(
                        vehicle = vehicle,
                        onVehicleSwitchClick = onVehicleSwitchClick,
                        onSwitchingClick = { showNotice(showNotice) },
                    )
                }
            }
        }

        SnappBoxDivider()

        LazyColumn(
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            buildVehicleList(
                isRefreshing = isRefreshing,
                vehiclesUiState = vehiclesUiState,
                onVehiclesActionClick = onVehiclesActionClick,
                onCompleteDocuments = onCompleteDocuments,
                showSheet = showSheet,
            )
        }

        // The under-review sheet opens only when a row with UNDER_REVIEW status is tapped, and it
        // closes by resetting the same flag.
        if (isSheetVisible(showSheet)) {
            VehicleUnderReviewSheet(
                onDismissRequest = { hideSheet(showSheet) },
            )
        }

        if (isNoticeVisible(showNotice)) {
            // Even with the notice flag set, nothing appears unless currentVehicle exists and its
            // type maps to a non-null switching message.
            vehiclesUiState.currentVehicle?.type?.toSwitchingMessage()?.let { switchingMessage ->
                VehicleSwitchingSheet(
                    title = "10 \u062f\u0642\u06cc\u0642\u0647",
                    message = switchingMessage.message(),
                    onDismissRequest = { dismissNotice(showNotice) },
                )
            }
        }

        // This sheet's visibility comes from the presenter, not from local state, so closing it
        // needs an event that updates uiState.
        if (vehiclesUiState.showVehicleActionDialog) {
            VehicleActionSheet(
                onConfirmClick = { confirmVehicleAction(onVehiclesEvent, onCallCustomerSupportClick) },
                onDismissClick = { dismissVehicleAction(onVehiclesEvent) },
            )
        }
    }
}

/**
 * Fills the lazy list. While loading it shows eight shimmer rows. Otherwise it shows a title row
 * followed by one row per vehicle.
 */
private fun LazyListScope.buildVehicleList(
    isRefreshing: Boolean,
    vehiclesUiState: VehiclesUiState,
    onVehiclesActionClick: (Type) -> Unit,
    onCompleteDocuments: (RegistrationStatus, Type) -> Unit,
    showSheet: MutableState<Boolean>,
) {
    if (isRefreshing) {
        items(8) {
            CurrentVehiclePlaceholder(
                height = LocalConfiguration.current.screenHeightDp.dp,
                modifier = Modifier.shimmer(),
            )
        }
    } else {
        item {
            Text(text = stringResource(StringRes.label_my_vehicles))
        }
        // Each vehicle except the last gets a divider below it. For example, with three vehicles
        // lastIndex is 2, so dividers follow indexes 0 and 1 only.
        itemsIndexed(vehiclesUiState.vehicles) { index, vehicle ->
            VehicleItem(
                vehicle = vehicle,
                onClick = {
                    onVehicleItemClick(
                        vehicle = vehicle,
                        onVehiclesActionClick = onVehiclesActionClick,
                        onCompleteDocuments = onCompleteDocuments,
                        showSheet = showSheet,
                    )
                },
            )
            // No divider after the last vehicle
            if (index < vehiclesUiState.vehicles.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 48.dp, top = 16.dp),
                )
            }
        }
    }
}

/**
 * Logs an analytics event with the vehicle's registration status and type, then routes the tap by
 * registration status. UNREGISTERED starts the action flow for the type. PENDING and
 * NEEDS_CORRECTION both open document completion with their status. UNDER_REVIEW opens the local
 * sheet. REGISTERED does nothing.
 */
private fun onVehicleItemClick(
    vehicle: Vehicle,
    onVehiclesActionClick: (Type) -> Unit,
    onCompleteDocuments: (RegistrationStatus, Type) -> Unit,
    showSheet: MutableState<Boolean>,
) {
    analytics().reportEvent(
        eventName = { event("multi-vehicle", "vehicle action") },
        params = {
            param("registration status", vehicle.registration.name)
            param("type", vehicle.type.name)
        },
    )
    when (vehicle.registration) {
        RegistrationStatus.UNREGISTERED -> onVehiclesActionClick(vehicle.type)
        RegistrationStatus.PENDING -> onCompleteDocuments(vehicle.registration, vehicle.type)
        RegistrationStatus.UNDER_REVIEW -> showSheet(showSheet)
        RegistrationStatus.NEEDS_CORRECTION -> onCompleteDocuments(vehicle.registration, vehicle.type)
        RegistrationStatus.REGISTERED -> Unit
    }
}

/**
 * Draws the current vehicle's type row, with a trailing element that depends on activation status.
 * ACTIVE shows a switch button, INACTIVE shows nothing, and SWITCHING shows a label that opens the
 * switching notice when tapped.
 */
@Composable
private fun CurrentVehicle(
    vehicle: Vehicle,
    onVehicleSwitchClick: () -> Unit,
    onSwitchingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VehicleTypeRow(
        type = vehicle.type,
        modifier = modifier,
    ) {
        when (vehicle.status) {
            ActivationStatus.ACTIVE -> {
                SnappBoxButton(
                    onClick = onVehicleSwitchClick,
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                ) {
                    Text(text = stringResource(StringRes.label_switch_vehicle))
                }
            }

            ActivationStatus.INACTIVE -> {
            }

            ActivationStatus.SWITCHING -> {
                TextLabel(
                    text = stringResource(StringRes.label_multi_vehicle_under_review),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable(onClick = onSwitchingClick),
                    textColor = AppTheme.colorScheme.primary,
                    backgroundColor = AppTheme.colorScheme.surface,
                )
            }
        }
    }
}

/**
 * Draws a shimmer block with a fixed 60 dp height and the theme's small shape. The caller supplies
 * the value passed as width and the shimmer modifier.
 */
@Composable
private fun CurrentVehiclePlaceholder(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    ShimmerBlock(
        modifier = modifier,
        width = height,
        height = 60.dp,
        shape = AppTheme.shapes.small,
    )
}

/**
 * Triggered only by the broadcast listener in VehiclesListScreen.
 */
private fun onRefreshVehicles(eventSink: (VehiclesUiEvent) -> Unit) {
    eventSink(VehiclesUiEvent.Refresh)
}

/**
 * The sheet and notice helpers behave identically and differ only in which flag the caller passes
 * in, so passing the wrong state opens the other sheet.
 */
private fun showSheet(state: MutableState<Boolean>) {
    updateFlag(state, true)
}

private fun hideSheet(state: MutableState<Boolean>) {
    updateFlag(state, false)
}

private fun isSheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun showNotice(state: MutableState<Boolean>) {
    updateFlag(state, true)
}

private fun dismissNotice(state: MutableState<Boolean>) {
    updateFlag(state, false)
}

private fun isNoticeVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Sends Confirm to the presenter first and then runs the customer-support callback, so the
 * presenter sees the confirmation before navigation leaves the screen.
 */
private fun confirmVehicleAction(
    onVehiclesEvent: (VehiclesUiEvent) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
) {
    onVehiclesEvent(VehiclesUiEvent.Confirm)
    onCallCustomerSupportClick()
}

private fun dismissVehicleAction(
    onVehiclesEvent: (VehiclesUiEvent) -> Unit,
) {
    onVehiclesEvent(VehiclesUiEvent.Confirm)
}
