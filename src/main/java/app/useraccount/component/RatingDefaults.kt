package app.useraccount.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.ValdeTiaTheme

object RatingDefaults {

    /**
     * Each color left out takes its theme color; one passed in is kept as given.
     */
    @Composable
    fun ratingColors(
        containerColor: Color = ValdeTiaTheme.colorScheme.warningContainer,
        iconColor: Color = ValdeTiaTheme.colorScheme.starTint,
        textColor: Color = ValdeTiaTheme.colorScheme.textPrimary,
    ): RatingColors = RatingColors(containerColor, iconColor, textColor)

    /**
     * Always a circle, independent of the theme.
     */
    @Composable
    fun ratingShape(): Shape = CircleShape

    /**
     * Read from the current theme typography, so it follows whatever the theme provides in this
     * composition.
     */
    @Composable
    fun ratingTextStyle(): TextStyle = ValdeTiaTheme.typography.label13Bold
}
