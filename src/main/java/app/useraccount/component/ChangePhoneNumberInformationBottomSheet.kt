/*
 * Shows an information bottom sheet that explains changing the phone number, with a bulleted
 * description and an image. The sheet's visibility lives in local remembered state that starts
 * true. A system dismiss hides the sheet and then tells the caller. The change and cancel buttons
 * only call the caller's lambdas.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.useraccount.presentation.Drawables
import com.valdetia.useraccount.presentation.Strings

@Composable
internal fun ChangePhoneNumberInformationBottomSheet(
    onDismissClick: () -> Unit,
    onChangePhoneNumberClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = Drawables.img_change_number),
    title: String = stringResource(id = Strings.label_change_phone_number),
) {
    // Kept across recompositions; only dismissSheet sets it false, and nothing here sets it back
    // to true.
    var visible by remember { mutableStateOf(true) }

    // Hides the sheet before calling the caller, so the sheet is already closing when
    // onDismissClick runs. Only onDismissRequest goes through this; the cancel button calls
    // onDismissClick directly and leaves visible unchanged.
    fun dismissSheet() {
        visible = false
        onDismissClick()
    }

    ValdeTiaContentBottomSheet(
        visible = visible,
        onDismissRequest = ::dismissSheet,
        modifier = modifier,
        title = title,
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(id = Strings.label_change_phone_number),
            onClick = onChangePhoneNumberClick
        ),
        neutralButton = ValdeTiaModalButton.neutral(
            title = stringResource(id = Strings.label_cancel),
            onClick = onDismissClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = AppTheme.colorScheme.primary,
            ),
        ),
    ) {
        // Built inside the sheet content because stringResource and the theme lookups must run
        // during composition.
        val description = buildDescription()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The colour set on the annotated string's span overrides the colour carried by this
            // body style.
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.body,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Fixed 160x124 dp size plus 20 dp padding above and below, so the image takes 164 dp
            // of height.
            Image(
                painter = painter,
                contentDescription = "Change phone number bottom sheet image",
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .size(width = 160.dp, height = 124.dp),
            )
        }
    }
}

// Bulleted list of the three description lines, styled as body text.
@Composable
internal fun buildDescription(): AnnotatedString = buildAnnotatedString {
    withStyle(
        style = AppTheme.typography.body.toSpanStyle().copy(color = AppTheme.colorScheme.textSecondary),
    ) {
        append("•   ")
        append(stringResource(id = Strings.label_change_phone_number_description_1))
        // A newline goes only between items, never after the third, so there is no blank trailing
        // line.
        append("\n")
        append("•   ")
        append(stringResource(id = Strings.label_change_phone_number_description_2))
        append("\n")
        append("•   ")
        append(stringResource(id = Strings.label_change_phone_number_description_3))
    }
}
