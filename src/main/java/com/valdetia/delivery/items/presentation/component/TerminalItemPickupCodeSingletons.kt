/*
 * Holds composable lambdas for the terminal item pickup code, built once in an object and then
 * reused. One draws a 16 dp QR scanner icon. Two draw the full-width pickup component with a fixed
 * code, a loaded state and a no-op click handler.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TerminalItemPickupCodeSingletons {
    internal val qrIconLambda: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded
                .QrCodeScanner,
            contentDescription = "QR Code",
            modifier = Modifier.size(16.dp)
        )
    }
    /**
     * This lambda and the next differ only in the isEnabled value they pass.
     */
    internal val enabledButtonLambda: @Composable (() -> Unit) = {
        TerminalItemPickupCode(
            code = "581343",
            isEnabled = false,
            onBarcodeClick = {},
            isLoaded = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
    internal val disabledButtonLambda: @Composable (() -> Unit) = {
        TerminalItemPickupCode(
            code = "581343",
            isEnabled = true,
            onBarcodeClick = {},
            isLoaded = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
