/*
 * Exposes one composable lambda, callable only inside an AnimatedVisibilityScope, that draws a
 * marker label. The label is the localized marker title in a horizontal row, with a small spacer
 * on each side.
 */
package com.valdetia.selfdeclaration.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import selfdeclaration.R

internal object SelfDeclarationMarkerComposables {
    /**
     * Kept as a value so callers can pass it where an AnimatedVisibilityScope content lambda is
     * expected; it only forwards to the private content function.
     */
    val markerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarkerContent()
    }

    @Composable
    private fun AnimatedVisibilityScope.MarkerContent() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // With the row's 6dp spacing, each side of the text gets 4 + 6 = 10dp of inset.
            Spacer(Modifier.width(4.dp))

            Text(
                text = stringResource(R.string.marker_title),
                modifier = Modifier.padding(vertical = 5.dp),
                style = ValdeTiaTheme.legacyTypography.labelMedium
            )

            Spacer(Modifier.width(4.dp))
        }
    }
}
