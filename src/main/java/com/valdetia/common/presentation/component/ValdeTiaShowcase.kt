package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.canopas.lib.showcase.component.ShowcaseStyle

/**
 * The app's look for intro showcase targets: the walkthrough is drawn over the primary colour and
 * the target circle takes the surface colour.
 */
@Composable
fun valdeTiaShowcaseStyle(): ShowcaseStyle = ShowcaseStyle(
    backgroundColor = ValdeTiaTheme.colorScheme.primary,
    targetCircleColor = ValdeTiaTheme.colorScheme.surface,
)

/**
 * The explanation shown beside a showcase target: a title above its description, in the content
 * colour of the showcase background.
 */
@Composable
fun ValdeTiaShowcaseItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            style = ValdeTiaTheme.legacyTypography.titleMedium,
            color = ValdeTiaTheme.colorScheme.onPrimary,
        )
        Text(
            text = description,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            color = ValdeTiaTheme.colorScheme.onPrimary,
        )
    }
}
