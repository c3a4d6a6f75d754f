package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * Five corner radii, smallest to largest (4, 8, 12, 16 and 32 dp), fill the Material 3 Shapes
 * slots in constructor order, from extraSmall to extraLarge (as in ThemeShapes).
 */
internal val themeShapes = Shapes(
    RoundedCornerShape(4.dp),
    RoundedCornerShape(8.dp),
    RoundedCornerShape(12.dp),
    RoundedCornerShape(16.dp),
    RoundedCornerShape(32.dp),
)
