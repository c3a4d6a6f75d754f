package shift.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.shift.presentation.ShiftStrings

/**
 * The shift-offering button's fixed slots: the shifts label and a clock icon.
 */
internal object UiEffect {
    private val labelContent: @Composable () -> Unit = {
        Text(text = stringResource(ShiftStrings.label_shift_title))
    }

    // The label already names the action, so the icon is decorative.
    private val iconContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.AccessTime, contentDescription = null)
    }

    fun label(): @Composable () -> Unit = labelContent

    fun icon(): @Composable () -> Unit = iconContent
}
