/*
 * Builds a Material 3 top app bar with a back button and an optional trailing action area. The
 * title text uses the theme's titleLarge style, and the navigation slot wraps the given icon in an
 * IconButton that calls onBackPress. The actions slot renders customActions when supplied;
 * otherwise it shows a text button built from actionText with an optional leading icon. The bar's
 * shadow is sized by elevation.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.design.component.textButton as SnappBoxTextButton
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun BasicTopAppBar(
    title: String,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onActionClick: () -> Unit = {},
    titleColor: Color = AppTheme.colorScheme.textPrimary,
    titleStyle: TextStyle = AppTheme.legacyTypography.titleSmall,
    navigationIcon: ImageVector = Icons.AutoMirrored.Rounded.ArrowBack,
    elevation: Dp = 0.dp,
    actionIcon: ImageVector? = null,
    actionColor: Color = AppTheme.colorScheme.textPrimary,
    actionEnabled: Boolean = false,
    customActions: @Composable (() -> Unit)? = null,
) {
    TopAppBar(
        title = { Text(text = title, style = AppTheme.legacyTypography.titleLarge) },
        modifier =
            modifier
                .shadow(elevation),
        navigationIcon = {
            IconButton(onClick = { onBackPress() }) {
                // The default vector is the auto-mirrored back arrow, so it flips in right-to-left
                // layouts; the fixed description is what accessibility services read.
                Icon(navigationIcon, "Navigate up")
            }
        },
        actions = {
            // Custom actions take precedence over the default text action
            if (customActions != null) {
                customActions()
            } else {
                // When both customActions and actionText are null the actions slot stays empty, so
                // an actionIcon on its own shows nothing.
                if (actionText != null) {
                    // actionEnabled is passed as the button's enabled flag and defaults to false,
                    // so callers set it explicitly.
                    SnappBoxTextButton(
                        onClick = onActionClick,
                        enabled = actionEnabled,
                    ) {
                        actionIcon?.let {
                            Icon(
                                it,
                                "",
                                tint = actionColor,
                            )
                            // The 8.dp gap is added only when an icon is present, so a text-only
                            // action gets no leading space.
                            Spacer(Modifier.width(8.dp))
                        }
                        // The label takes titleColor and titleStyle, while actionColor tints only
                        // the icon.
                        Text(text = actionText, color = titleColor, style = titleStyle)
                    }
                }
            }
        },
    )
}
