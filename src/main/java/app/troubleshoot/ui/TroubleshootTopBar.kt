/*
 * Builds the troubleshooting screen's header: a close icon button first, then a row with the bold
 * title at the start and an optional start button at the end. The caller owns all state.
 * showStartButton decides whether the start button is composed, and the close and start buttons
 * call onBackPress and onStartTroubleshootingClick.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.theme.filledPrimaryTonalIconButtonColors
import com.valdetia.common.presentation.StringRes2
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootStringIds

@Composable
internal fun TroubleshootTopBar(
    showStartButton: Boolean,
    onStartTroubleshootingClick: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close icon's content description comes from the common presentation module's R, not
        // from the feature string ids, and gives screen readers a label for the button.
        IconButton(
            onClick = onBackPress,
            content = {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = stringResource(
                        com.valdetia.common.presentation.R.string.label_close_page,
                    ),
                )
            },
        )
        // SpaceBetween pushes the title to the start and the start button to the end. When
        // showStartButton is false, only the title remains, at the start. The 16 dp horizontal
        // padding applies to this row only, not to the close button above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Copies the legacy titleLarge style with a bold weight and leaves its other
            // attributes unchanged.
            Text(
                text = stringResource(ConnectivityTroubleshootStringIds.label_connectivity_troubleshooting),
                style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // When this is false the button is not composed at all, so no space is reserved and
            // the start callback cannot fire from this bar.
            if (showStartButton) {
                // Uses the theme's primary tonal icon button colors. The icon's content
                // description comes from the feature module's R, while the title uses
                // ConnectivityTroubleshootStringIds.
                FilledTonalIconButton(
                    onClick = onStartTroubleshootingClick,
                    colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.PlayArrow,
                            contentDescription = stringResource(
                                com.valdetia.connectivitytroubleshoot.presentation.R.string.label_start_connectivity_troubleshooting,
                            ),
                        )
                    },
                )
            }
        }
    }
}
