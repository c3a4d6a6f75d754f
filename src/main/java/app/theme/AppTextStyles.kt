package app.theme

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The app's own text styles, outside Material's Typography: pricing, paragraph and label styles in
 * Medium/Regular and Bold weights. AppTypography.textStyles holds the values; screens read them
 * through AppTheme.typography.
 */
@Immutable
class AppTextStyles(
    val pricing40Medium: TextStyle,
    val pricing36Medium: TextStyle,
    val pricing32Medium: TextStyle,
    val pricing28Medium: TextStyle,
    val pricing24Medium: TextStyle,
    val pricing22Medium: TextStyle,
    val pricing19Medium: TextStyle,
    val pricing15Medium: TextStyle,
    val pricing13Medium: TextStyle,
    val paragraph17Regular: TextStyle,
    val paragraph15Regular: TextStyle,
    val paragraph13Regular: TextStyle,
    val label17Medium: TextStyle,
    val label15Medium: TextStyle,
    val label13Medium: TextStyle,
    val label11Medium: TextStyle,
    val pricing40Bold: TextStyle,
    val pricing36Bold: TextStyle,
    val pricing32Bold: TextStyle,
    val pricing28Bold: TextStyle,
    val pricing24Bold: TextStyle,
    val pricing22Bold: TextStyle,
    val pricing19Bold: TextStyle,
    val pricing15Bold: TextStyle,
    val pricing13Bold: TextStyle,
    val paragraph17bold: TextStyle,
    val paragraph15Bold: TextStyle,
    val paragraph13Bold: TextStyle,
    val label17Bold: TextStyle,
    val label15Bold: TextStyle,
    val label13Bold: TextStyle,
    val label11Bold: TextStyle,
) {
    // The plain role names that screens use, each one of the styles above.
    val title: TextStyle get() = label17Bold
    val body: TextStyle get() = paragraph15Regular
    val caption: TextStyle get() = paragraph13Regular
    val button: TextStyle get() = label15Medium
}
