/*
 * Keeps composable content lambdas as vals of a single object, so each lambda is built once and
 * the same reference is passed wherever it is used. Each val only calls one of the private
 * composables declared below.
 */
package com.valdetia.media.capture.camera.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.media.capture.camera.presenter.CameraStatus

object CameraComponentSingletons {

    /**
     * 48dp autorenew icon.
     */
    val autorenewIconLambda: @Composable () -> Unit = {
        AutorenewIcon()
    }

    /**
     * Grid item showing the camera switcher in the `PREVIEW_READY` state.
     */
    val previewReadyItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        PreviewReadyItem()
    }

    /**
     * Empty grid item.
     */
    val emptyItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        EmptyGridItem()
    }

    @Composable
    private fun AutorenewIcon() {
        Icon(
            imageVector = Icons.Default.Autorenew,
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
    }

    @Composable
    private fun LazyGridItemScope.PreviewReadyItem() {
        // The empty onCameraSwitch shows the switcher in the PREVIEW_READY state, but a switch
        // request does nothing.
        CameraSwitcher(
            cameraStatus = CameraStatus.PREVIEW_READY,
            onCameraSwitch = {}
        )
    }

    @Composable
    private fun LazyGridItemScope.EmptyGridItem() {
        // The body emits no UI, so the grid cell stays blank.
        Unit
    }
}
