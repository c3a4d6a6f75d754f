package app.useraccount.component

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * This class is responsible for managing colors for rating components
 * the constructor is not public; [RatingDefaults] provides helper methods
 * to create custom color schemes
 *
 * @param containerColor background color of the rating container
 * @param iconColor tint color for the icons
 * @param textColor color of the text fields
 */
@Stable
data class RatingColors internal constructor(
    val containerColor: Color,
    val iconColor: Color,
    val textColor: Color
)
