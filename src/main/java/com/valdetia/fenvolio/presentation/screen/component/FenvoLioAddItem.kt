/*
 * Shows a primary-colored add button with a plus icon. In the FULL state it also shows the title
 * between fixed spacers; in any other state it shows only the icon.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.Button as SnappBoxButton
import dimens.LocalDimensions as LocalDimens
import app.theme.ValdeTiaTheme

/**
 * enabled defaults to false and is handed to the button unchanged, so a caller that wants it
 * enabled must pass true explicitly.
 */
@Composable
internal fun FenvoLioAddItem(
    title: String,
    buttonState: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // Content padding is zero, so the icon's small horizontal padding and the two spacers set all
    // of the inner spacing.
    SnappBoxButton(
        modifier = modifier,
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = ValdeTiaTheme.colorScheme.primary,
                contentColor = ValdeTiaTheme.colorScheme.onPrimary,
            ),
    ) {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            modifier = Modifier.padding(horizontal = LocalDimens.current.small),
        )
        // The title is only shown in the full state; otherwise just the icon remains.
        if (buttonState == ButtonState.FULL) {
            Spacer(Modifier.width(4.dp))
            // basicMarquee scrolls a title that is too long for the button instead of clipping it.
            Text(text = title, modifier = Modifier.basicMarquee())
            Spacer(Modifier.width(6.dp))
        }
    }
}
