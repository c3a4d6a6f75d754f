/*
 * Draws an extended floating action button whose label comes from FenvoLioFabInfo.title. Its icon
 * slot shows a loading indicator while isLoading is true and the info's icon otherwise. Both icon
 * variants take the same tint from iconTintColor, which maps the button status to a theme color.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.design.component.ExtendedFab
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.common.presentation.text.content
import com.valdetia.fenvolio.presentation.presenter.fab.DesiredFabStatusEnum

import fenvolio.fab.FenvoLioFabInfo

@Composable
fun FenvoLioFab(
    buttonInfo: FenvoLioFabInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    ExtendedFab(
        text = {
            Text(
                text = buttonInfo.title.content(),
            )
        },
        icon = {
            if (isLoading) {
                ValdeTiaLoadingIndicator(
                    modifier = Modifier.width(32.dp),
                    color = iconTintColor(buttonInfo = buttonInfo),
                )
            } else {
                // With a null contentDescription, the icon is treated as decorative and the text
                // label carries the meaning.
                Icon(
                    imageVector = buttonInfo.icon,
                    contentDescription = null,
                    tint = iconTintColor(buttonInfo = buttonInfo),
                )
            }
        },
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
internal fun iconTintColor(buttonInfo: FenvoLioFabInfo): Color {
    // A when used as an expression with no else branch must cover every DesiredFabStatusEnum
    // value, so a new status won't compile until it is given a color here.
    return when (buttonInfo.buttonStatus) {
        DesiredFabStatusEnum.DestinationNotSelected -> AppTheme.colorScheme.iconTint
        DesiredFabStatusEnum.DestinationSelected -> AppTheme.colorScheme.primary
    }
}
