/*
 * Renders the general permissions request screen. GeneralPermissionsRoute collects the view
 * model's state and passes it, along with the view model's event sink, into
 * GeneralPermissionsContent. That function lays out a scaffold with a top bar and a lazy list of
 * permission rows. Which rows appear depends on the current state and the device's API level. Rows
 * report user actions as PermissionRequestEvent values through eventSink, and each newly collected
 * state recomposes the list.
 */
package app.permissions.ui

import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdetia.common.presentation.component.BasicTopAppBar as TopBar
import com.valdetia.permissionmanager.presentation.request.PermissionRequestEvent
import com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsUiState
import com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsViewModel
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
 * The [Scaffold] passes its inner padding into the list
 * so content does not draw under the top bar.
 */
@Composable
fun GeneralPermissionsContent(
    onBack: () -> Unit,
    uiState: RequestGeneralPermissionsUiState,
    eventSink: (PermissionRequestEvent) -> Unit,
    onLocationPermissionGranted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar gets the whole uiState so its guide action can read permissionsInfoUrl at click
    // time.
    Scaffold(
        modifier = modifier,
        topBar = { PermissionAppBar(onBack, uiState) },
    ) { paddingValues: PaddingValues ->
        LazyColumn(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
        ) {
            // The description item comes first and has no divider, so every later row draws its
            // own divider above itself.
            item { with(GeneralPermissionsComposables) { PermissionDescriptionItem() } }

            // The mobile services row is added only when the provider is anything other than the
            // literal "DEFAULT". With "DEFAULT", the list starts with the description followed
            // directly by the location row.
            if (uiState.mobileServicesProvider != "DEFAULT") {
                item {
                    MobileServicesAvailability(
                        uiState = uiState,
                        eventSink = eventSink,
                    )
                }
            }

            // The location row is always shown. Its divider sits inside the same item, so the
            // divider and row scroll and disappear together.
            item {
                HorizontalDivider()

                RequestLocationPermission(
                    uiState = uiState,
                    locationPermissionGranted = onLocationPermissionGranted,
                    eventSink = eventSink,
                )
            }

            // The cast below is valid only because the item is added under this same type check.
            // Moving the item outside the check would throw when the state is not Responded.
            if (uiState.notificationPermission is PermissionState.Responded) {
                item {
                    HorizontalDivider()

                    NotificationPermissionRequest(
                        permission =
                            (uiState.notificationPermission as PermissionState.Responded),
                        onGrantedChange = { eventSink(PermissionRequestEvent.NotificationPermissionStateChanged) },
                    )
                }
            }

            // Same pattern as the notification row: the row is hidden entirely unless the state is
            // Responded, and a toggle sends only a state-changed event.
            if (uiState.fullScreenIntentPermission is PermissionState.Responded) {
                item {
                    HorizontalDivider()

                    FullScreenIntentPermissionRequest(
                        permission =
                            (uiState.fullScreenIntentPermission as PermissionState.Responded),
                        onGrantedChange = { eventSink(PermissionRequestEvent.FullScreenIntentPermissionStateChanged) },
                    )
                }
            }

            // This row is gated by the platform version (API 23 and up) rather than by uiState. On
            // older devices it is omitted even though uiState is still passed to other rows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                item {
                    HorizontalDivider()

                    RequestIgnoreBatteryOptimization(
                        uiState = uiState,
                        eventSink = eventSink,
                    )
                }
            }

            // Shown only for a Responded state. A grant change is reported with no payload, so the
            // receiver of the event must read the new value itself.
            if (uiState.drawOverlayPermission is PermissionState.Responded) {
                item {
                    HorizontalDivider()

                    DrawOverlayPermissionRequest(
                        permission =
                            (uiState.drawOverlayPermission as PermissionState.Responded),
                        onGrantedChange = { eventSink(PermissionRequestEvent.DrawOverlayPermissionStateChanged) },
                    )
                }
            }

            // This row sends two distinct events: one when the user tries to grant the permission
            // and one when the status changes.
            if (uiState.startActivityInBackgroundPermission is PermissionState.Responded) {
                item {
                    HorizontalDivider()

                    StartActivityInBackgroundPermissionRequest(
                        permission =
                            (uiState.startActivityInBackgroundPermission as PermissionState.Responded),
                        onAttemptForGranting = { eventSink(PermissionRequestEvent.AttemptForStartActivityInBackgroundPermission) },
                        onGrantedChange = { eventSink(PermissionRequestEvent.StartActivityInBackgroundPermissionStatusChanged) },
                    )
                }
            }

        }
    }
}

/**
 * Collects the ui state of [viewModel] and forwards the screen's events to it.
 */
@Composable
internal fun GeneralPermissionsRoute(
    onBackPress: () -> Unit,
    onLocationPermissionGranted: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RequestGeneralPermissionsViewModel = hiltViewModel(),
) {
    // The state is delegated with by, so reading uiState below tracks it for recomposition.
    // Collection follows the lifecycle rather than running while the screen is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The view model's eventSink is passed as is, so every row event goes straight to the view
    // model.
    GeneralPermissionsContent(
        onBack = onBackPress,
        uiState = uiState,
        eventSink = viewModel.eventSink,
        onLocationPermissionGranted = onLocationPermissionGranted,
        modifier = modifier,
    )
}

/**
 * A top bar with a back button and a guide action that opens permissionsInfoUrl.
 */
@Composable
private fun PermissionAppBar(
    onBack: () -> Unit,
    uiState: RequestGeneralPermissionsUiState,
    modifier: Modifier = Modifier,
) {
    // The URI handler is read here during composition because onActionClick is not composable and
    // cannot read a CompositionLocal.
    val uriHandler = LocalUriHandler.current

    // When permissionsInfoUrl is null, tapping the guide action does nothing. The action text is
    // still displayed.
    TopBar(
        title = stringResource(PermissionStrings.label_permission_title),
        onBackPress = { onBack.invoke() },
        modifier = modifier,
        navigationIcon = Icons.AutoMirrored.Rounded.ArrowBack,
        actionText = stringResource(PermissionStrings.label_permissions_guide),
        onActionClick = {
            uiState.permissionsInfoUrl?.let { url ->
                uriHandler.openUri(url)
            }
        },
    )
}
