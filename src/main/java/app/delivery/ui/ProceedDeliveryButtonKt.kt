/*
 * Builds the proceed button by handing the caller's click handler to a long-press button. The
 * title is drawn as a bold, single-line label whose font size steps down until it fits.
 */
package app.delivery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.button.LongPressButton

@Composable
internal fun proceedButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // onClick is passed as onLongPress, so the handler is tied to a long press, and isLoading is
    // passed on as showProgress.
    LongPressButton(
        modifier = modifier,
        onLongPress = onClick,
        enabled = enabled,
        showProgress = isLoading,
    ){
        styledLabel(title)
    }
}

@Composable
private fun RowScope.styledLabel(title: String) {
    // Shrinks the font down to 8.sp so the title fits on a single line
    val textStyle = ValdeTiaTheme.legacyTypography.bodyLarge.copy(fontWeight = FontWeight.Bold)
    // maxFontSize is the bold bodyLarge size, so auto-sizing never makes the title larger than the
    // theme style.
    Text(
        text = title,
        autoSize = TextAutoSize.StepBased(
            minFontSize = 8.sp,
            maxFontSize = textStyle.fontSize
        ),
        maxLines = 1,
        style = textStyle
    )
}
