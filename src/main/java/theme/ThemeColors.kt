package theme

import androidx.compose.ui.graphics.Color

/** The app's colours for Compose views, as in values/colors. */
object ThemeColors {
    val yellow = Color(0xFFFDD835)
    val blue = Color(0xFF1E88E5)
    val colorOnPrimary = Color.White
}
