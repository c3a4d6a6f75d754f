/*
 * Shows a bottom sheet of permission rows that is driven by a view model's state.
 * RequestGeneralPermissionsBottomSheet gets the Hilt view model, collects its uiState, and passes
 * that state and the model's eventSink to requestSheetContent. requestSheetContent decides whether
 * the sheet should be shown and fills a LazyColumn through buildLazyColumnContent. Each row
 * reports user changes back as a PermissionRequestEvent, so the view model can update its state
 * and the list recomposes. The sheet's own value is changed only through the caller's suspend
 * changeSheetValue callback.
 */
package com.valdetia.permissionmanager.presentation.request

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BuildCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ValdeTiaTheme as AppTheme
import permission.PermissionState
import permission.row.DrawOverlayPermissionRequest
import permission.row.FullScreenIntentPermissionRequest
import permission.row.MobileServicesAvailability
import permission.row.NotificationPermissionRequest
import permission.row.RequestIgnoreBatteryOptimization
import permission.row.RequestLocationPermission
import permission.row.StartActivityInBackgroundPermissionRequest
import permissions.PermissionStrings

/**
 * Holds no view model, so state and callbacks come in as parameters. changeSheetValue suspends, so
 * it is only called from inside the LaunchedEffect coroutine.
 */
@Composable
internal fun requestSheetContent(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
    changeSheetValue: suspend (SheetValue) -> Unit,
    onLocationPermissionGranted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Once every state is known, hide the sheet if all is granted, otherwise expand it.
    LaunchedEffect(uiState.hasAllStatesKnown(), uiState.areAllPermissionsGranted()) {
        // The effect restarts whenever either key flips. If all states are known and granted, the
        // sheet hides. If a permission later stops being granted, the second key changes and the
        // sheet expands again. While any state is still unknown, nothing is called and the sheet
        // keeps its current value.
        if (uiState.hasAllStatesKnown()) {
            if (uiState.areAllPermissionsGranted()) {
                changeSheetValue(SheetValue.Hidden)
            } else {
                changeSheetValue(SheetValue.Expanded)
            }
        }
    }
    LazyColumn(modifier = modifier) {
        buildLazyColumnContent(
            uiState = uiState,
            eventSink = eventSink,
            onLocationPermissionGranted = onLocationPermissionGranted,
        )
    }
}

@Composable
internal fun RequestGeneralPermissionsBottomSheet(
    changeSheetValue: suspend (SheetValue) -> Unit,
    onLocationPermissionGranted: () -> Unit,
    modifier: Modifier = Modifier,
    model: RequestGeneralPermissionsViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED. Each read of the delegated
    // uiState recomposes this function when the flow emits a new value.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    requestSheetContent(
        uiState = uiState,
        changeSheetValue = changeSheetValue,
        onLocationPermissionGranted = onLocationPermissionGranted,
        eventSink = model.eventSink,
        modifier = modifier,
    )
}

/**
 * Rows are added in a fixed order: title, then the optional mobile services row, then location,
 * then the conditional rows. Each conditional row is added only after an is-check shows its state
 * is Responded, and the casts in the item builders depend on that check.
 */
private fun LazyListScope.buildLazyColumnContent(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
    onLocationPermissionGranted: () -> Unit,
) {
    item { permissionTitle() }
    // The mobile services row is only shown for a non-default provider.
    if (uiState.mobileServicesProvider != "DEFAULT") {
        item { buildDefaultTitleItem(uiState, eventSink) }
    }
    item { buildPermissionListItem(uiState, onLocationPermissionGranted, eventSink) }
    // A row whose state is not Responded is left out of the list entirely rather than shown as
    // pending.
    if (uiState.notificationPermission is PermissionState.Responded) {
        item { buildAdditionalItem(uiState, eventSink) }
    }
    if (uiState.fullScreenIntentPermission is PermissionState.Responded) {
        item { buildBackgroundRowItem(uiState, eventSink) }
    }
    // The battery optimization row is added only on API 23 and above, and is never added on older
    // devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        item { buildSettingsItem(uiState, eventSink) }
    }
    if (uiState.drawOverlayPermission is PermissionState.Responded) {
        item { buildLocationItem(uiState, eventSink) }
    }
    if (uiState.startActivityInBackgroundPermission is PermissionState.Responded) {
        item { buildNotificationItem(uiState, eventSink) }
    }
}

@Composable
private fun LazyItemScope.buildDefaultTitleItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    MobileServicesAvailability(uiState, eventSink)
}

@Composable
private fun LazyItemScope.buildPermissionListItem(
    uiState: RequestGeneralPermissionsUiState,
    onLocationPermissionGranted: () -> Unit,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    // Each permission item draws a divider above its row, so only the title and mobile services
    // items have no divider before them.
    HorizontalDivider()
    RequestLocationPermission(
        uiState = uiState,
        locationPermissionGranted = onLocationPermissionGranted,
        eventSink = eventSink,
    )
}

/**
 * The cast succeeds only because buildLazyColumnContent checks that notificationPermission is
 * Responded before adding this item. Calling this without that check throws ClassCastException for
 * any other state.
 */
@Composable
private fun LazyItemScope.buildAdditionalItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    HorizontalDivider()
    NotificationPermissionRequest(
        permission = uiState.notificationPermission as PermissionState.Responded,
        onGrantedChange = {
            eventSink(PermissionRequestEvent.NotificationPermissionStateChanged)
        },
    )
}

/**
 * Takes two separate callbacks: one sends the attempt event when granting starts, the other
 * reports a status change. Both go to the same eventSink. The cast depends on the
 * startActivityInBackgroundPermission check in buildLazyColumnContent.
 */
@Composable
private fun LazyItemScope.buildNotificationItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    HorizontalDivider()
    StartActivityInBackgroundPermissionRequest(
        permission = uiState.startActivityInBackgroundPermission as PermissionState.Responded,
        onAttemptForGranting = { eventSink(PermissionRequestEvent.AttemptForStartActivityInBackgroundPermission) },
        onGrantedChange = { eventSink(PermissionRequestEvent.StartActivityInBackgroundPermissionStatusChanged) },
    )
}

/**
 * The cast depends on the fullScreenIntentPermission check in buildLazyColumnContent.
 */
@Composable
private fun LazyItemScope.buildBackgroundRowItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    HorizontalDivider()
    FullScreenIntentPermissionRequest(
        permission = uiState.fullScreenIntentPermission as PermissionState.Responded,
        onGrantedChange = { eventSink(PermissionRequestEvent.FullScreenIntentPermissionStateChanged) },
    )
}

/**
 * The cast depends on the drawOverlayPermission check in buildLazyColumnContent.
 */
@Composable
private fun LazyItemScope.buildLocationItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    HorizontalDivider()
    DrawOverlayPermissionRequest(
        permission = uiState.drawOverlayPermission as PermissionState.Responded,
        onGrantedChange = { eventSink(PermissionRequestEvent.DrawOverlayPermissionStateChanged) },
    )
}

/**
 * Unlike the cast-based rows, this one receives the whole uiState and eventSink and reads its own
 * state, so it needs no Responded check.
 */
@Composable
private fun LazyItemScope.buildSettingsItem(
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
) {
    HorizontalDivider()
    RequestIgnoreBatteryOptimization(
        uiState = uiState,
        eventSink = eventSink,
    )
}

@Composable
internal fun permissionTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val buildCircle = Icons.Rounded.BuildCircle
        // Padding is applied after size, so it is taken out of the 48dp box. That leaves 40dp of
        // width for the icon and 8dp of space before the text.
        Icon(
            modifier =
                Modifier
                    .size(48.dp)
                    .padding(end = 8.dp),
            imageVector = buildCircle,
            contentDescription = "Permissions required",
            tint = AppTheme.colorScheme.iconTint,
        )
        // The text is bolded on top of the theme's legacy titleLarge style.
        Text(
            text = stringResource(PermissionStrings.label_permission_title),
            style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold),
            color = AppTheme.colorScheme.textPrimary,
        )
    }
}
