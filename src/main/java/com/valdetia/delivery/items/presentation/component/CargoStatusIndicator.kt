/*
 * Maps a NonExpressCargoStatus to a rounded status icon tinted from the app theme, and passes the
 * caller's modifier to whichever icon is drawn. SUCCESS shows a check mark. PARTIAL and FAILED
 * share the same info icon and differ only in tint and description. NONE draws nothing.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressCargoStatus

import app.theme.ValdeTiaTheme as AppTheme

@Composable
public fun CargoStatus(
    status: NonExpressCargoStatus,
    modifier: Modifier = Modifier,
) {
    when (status) {
        NonExpressCargoStatus.SUCCESS -> {
            Icon(
                imageVector = Icons.Rounded.CheckCircle,
                contentDescription = "Success",
                tint = AppTheme.colorScheme.success,
                modifier = modifier,
            )
        }

        NonExpressCargoStatus.PARTIAL -> {
            Icon(
                imageVector = Icons.Rounded.Info,
                contentDescription = "Partial",
                tint = AppTheme.colorScheme.warning,
                modifier = modifier,
            )
        }

        // FAILED looks like PARTIAL except for its error tint, so color alone tells the two apart
        // on screen.
        NonExpressCargoStatus.FAILED -> {
            Icon(
                imageVector = Icons.Rounded.Info,
                contentDescription = "Failed",
                tint = AppTheme.colorScheme.error,
                modifier = modifier,
            )
        }

        // NONE emits no composable, so the modifier and any size or padding it carries take up no
        // space.
        NonExpressCargoStatus.NONE -> Unit
    }
}
