/*
 * Shows a confirmation screen after a vehicle switch. The public composable resolves an
 * application-name string from the vehicle type and wraps the content in a full-size Surface. It
 * passes that name and the click callback to a private layout. The layout centres an image, a
 * title and a description, and pins a button at the bottom that calls onClick.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.theme.AppTheme
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.useraccount.presentation.Strings

@Composable
fun VehicleSwitchSuccessfulScreen(
    type: VehicleType?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // CAB selects the cab application name. Every other value, including a null type, falls back
    // to the box name.
    val boxName = stringResource(
        if (type == VehicleType.CAB) Strings.label_application_name_cab else Strings.label_application_name_box,
    )
    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        SuccessfulScreenContent(onClick, boxName)
    }
}

@Composable
private fun SuccessfulScreenContent(onClick: () -> Unit, boxName: String) {
    // The padding applies to both children. Each child sets its own alignment inside the Box, so
    // the column is centred and the button sits at the bottom edge independently.
    Box(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column and the button share the Box, and the button is drawn after the column. If
        // the content grows tall enough, the button overlaps the column rather than pushing it up.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(DrawableRes.img_biker_status_successful),
                contentDescription = "Successful image",
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = stringResource(Strings.label_switch_successful_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.titleLarge,
            )
            Text(
                text = stringResource(Strings.label_switch_successful_desc, boxName),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colorScheme.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.bodyLarge,
            )
        }

        Button(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .testTag("successfulSubmitButton"),
        ) {
            Text(stringResource(com.valdetia.common.presentation.StringRes.label_ok))
        }
    }
}
