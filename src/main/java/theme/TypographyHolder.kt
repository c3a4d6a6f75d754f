package theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.bikerapp.R

/** The Material (M2) type scale of the Compose views, set in the app's IRANSansX face. */
object TypographyHolder {
    val composeTypography = Typography(
        defaultFontFamily = FontFamily(
            Font(R.font.iransansxfanum_regular),
            Font(R.font.iransansxfanum_medium, FontWeight.Medium),
            Font(R.font.iransansxfanum_bold, FontWeight.Bold),
        )
    )
}
