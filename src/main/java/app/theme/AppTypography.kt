/*
 * Defines one font family from nine bundled font resources, one per weight, and builds two sets of
 * text styles on it: a custom set passed to AppTextStyles and a Material3 Typography with all
 * fifteen roles replaced. Both sets read the shared fontFamily, so changing a font file or its
 * weight mapping reaches every style at once. Every style fixes letter spacing at zero. The values
 * are immutable vals in a singleton object, initialized top to bottom on first access, so
 * fontFamily must stay above the two style sets that read it.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import gj.R

/**
 * Utility class for providing [AppTextStyles]
 */
object AppTypography {
    /**
     * Covers all nine standard weights from 100 to 900 with one resource each, so a TextStyle that
     * uses any FontWeight constant resolves to an exact file rather than a nearby or synthesized
     * weight. For example, a style asking for FontWeight.SemiBold (600) loads the demibold
     * resource, and Bold (700) loads the bold one. Removing an entry does not fail at build time:
     * styles that asked for that weight silently get another weight from the family.
     */
    val fontFamily = FontFamily(
        Font(R.font.iransansxfanum_thin, FontWeight.Thin),
        Font(R.font.iransansxfanum_ultralight, FontWeight.ExtraLight),
        Font(R.font.iransansxfanum_light, FontWeight.Light),
        Font(R.font.iransansxfanum_regular, FontWeight.Normal),
        Font(R.font.iransansxfanum_medium, FontWeight.Medium),
        Font(R.font.iransansxfanum_demibold, FontWeight.SemiBold),
        Font(R.font.iransansxfanum_bold, FontWeight.Bold),
        Font(R.font.iransansxfanum_extrabold, FontWeight.ExtraBold),
        Font(R.font.iransansxfanum_black, FontWeight.Black)
    )

    /**
     * Built in two matching groups at the same sizes. The first uses Medium for pricing and label
     * and Normal for paragraph. The second uses Bold throughout. Pricing runs 40, 36, 32, 28, 24,
     * 22, 19, 15 and 13 sp, paragraph 17, 15 and 13 sp, and label 17, 15, 13 and 11 sp. Only the
     * paragraph styles set lineHeight, fixed at 24.sp whatever the size, so spacing grows as text
     * shrinks: 17sp gets 24/17 ≈ 1.41, 13sp gets 24/13 ≈ 1.85. Pricing and label styles leave
     * lineHeight unspecified, so it comes from the font metrics or from a style merged on top.
     */
    val textStyles = AppTextStyles(
        // custom text styles.
        // pricing
        pricing40Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 40.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing36Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 36.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing32Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 32.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing28Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 28.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing24Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 24.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing22Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing19Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 19.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing15Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing13Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),

        // paragraph
        paragraph17Regular = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),
        paragraph15Regular = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),
        paragraph13Regular = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),

        // label
        label17Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label15Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label13Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label11Medium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 11.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),

        // pricing
        pricing40Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 40.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing36Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 36.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing32Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 32.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing28Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 28.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing24Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing22Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing19Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 19.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing15Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        pricing13Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),

        // paragraph
        paragraph17bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),
        paragraph15Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),
        paragraph13Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp
        ),

        // label
        label17Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label15Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label13Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
        label11Bold = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 11.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.sp
        ),
    )

    /**
     * Each role gets a whole new TextStyle instead of a copy of the Material3 default, so any
     * field not set here is unspecified rather than inherited from Material3's value for that
     * role, and letterSpacing 0.sp replaces the non-zero tracking Material3 gives several roles.
     * Line height relative to size rises from about 1.51 at displayLarge (86/57) to about 1.88 at
     * the 16sp roles (30/16). titleMedium and labelLarge are identical (Medium, 16/30), as are
     * titleSmall and labelMedium (Medium, 14/26). Each body role matches the label role of the
     * same size except for Normal weight instead of Medium.
     */
    val typography: Typography = Typography(
            displayLarge = TextStyle(
                // Large Header
                fontWeight = FontWeight.Normal,
                fontSize = 57.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 86.sp
            ),
            displayMedium = TextStyle(
                // Large Header
                fontWeight = FontWeight.Normal,
                fontSize = 45.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 72.sp
            ),
            displaySmall = TextStyle(
                // Header
                fontWeight = FontWeight.Normal,
                fontSize = 36.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 60.sp
            ),
            headlineLarge = TextStyle(
                // Header
                fontWeight = FontWeight.Normal,
                fontSize = 32.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 52.sp
            ),
            headlineMedium = TextStyle(
                // Header
                fontWeight = FontWeight.Normal,
                fontSize = 28.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 48.sp
            ),
            headlineSmall = TextStyle(
                // Header
                fontWeight = FontWeight.SemiBold,
                fontSize = 24.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 42.sp
            ),
            titleLarge = TextStyle(
                // Header
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 36.sp
            ),
            titleMedium = TextStyle(
                // Label
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 30.sp
            ),
            titleSmall = TextStyle(
                // Label
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 26.sp
            ),
            bodyLarge = TextStyle(
                // Paragraph
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 30.sp
            ),
            bodyMedium = TextStyle(
                // Paragraph
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 26.sp
            ),
            bodySmall = TextStyle(
                // Paragraph
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 22.sp
            ),
            labelLarge = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 30.sp
            ),
            labelMedium = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 26.sp
            ),
            labelSmall = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                fontFamily = fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 22.sp
            ),
        )
}
