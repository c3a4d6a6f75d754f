/*
 * Builds the tonal Drasa Tia action buttons and their icon: a compact icon-only button and an
 * extended button. Both buttons take their inner content from DrasaTiaButtonComposables and use
 * the primary tonal color scheme.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.filledPrimaryTonalButtonColors
import app.theme.filledPrimaryTonalIconButtonColors

@Composable
fun DrasaTiaButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .testTag("drasaTiaButton"),
        colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
        content = DrasaTiaButtonComposables.buttonWithoutLabelLambda
    )
}

@Composable
fun DrasaTiaExtendedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FilledTonalButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.filledPrimaryTonalButtonColors(),
        contentPadding = PaddingValues(8.dp),
        content = DrasaTiaButtonComposables.filledTonalButtonLambda
    )
}

@Composable
fun DrasaTiaIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_loading_assistance),
        contentDescription = "Loading Assistance",
        modifier = modifier
    )
}
