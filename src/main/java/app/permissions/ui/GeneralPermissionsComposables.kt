/*
 * Provides the permission description row and a preview that renders the general permissions
 * content with fixed state and no-op callbacks.
 */
package app.permissions.ui

import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsUiState
import permissions.R

internal object GeneralPermissionsComposables {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.PermissionDescriptionItem() {
        Text(
            stringResource(
                R.string.label_permission_description,
            ),
        )
    }
}

@Preview
@Composable
private fun PermissionsContent() {
    // One empty intent serves as both the request and the settings intent
    val intent = Intent("")
    val state = RequestGeneralPermissionsUiState(
        applicationSettingsIntent = intent,
        ignoreBatteryOptimizationIntent = intent,
        mobileServicesProvider = "",
    )
    // Every callback is empty, so taps in the preview do nothing.
    GeneralPermissionsContent(
        onBack = { },
        uiState = state,
        eventSink = {},
        onLocationPermissionGranted = {},
    )
}
