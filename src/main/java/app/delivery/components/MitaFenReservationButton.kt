/*
 * Shows a reservation extended FAB wrapped in an intro showcase that highlights it with two
 * centered tip texts while visible is true. Taps go straight to onClick, and finishing the
 * showcase runs onShowcaseComplete through a remembered lambda. The icon, label and tip content
 * are private top-level lambdas shared by every call.
 */
package app.delivery.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import app.design.component.ExtendedFab
import app.resources.AppStrings
import app.theme.ValdeTiaTheme

@Composable
fun MitaFenReservationButton(
    visible: Boolean,
    onClick: () -> Unit,
    onShowcaseComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    var state by remember { mutableStateOf(false) }

    // Keyed on onShowcaseComplete, so a new callback replaces the remembered lambda while an
    // unchanged one keeps the same instance across recompositions.
    val onReserveClickLambda = remember(onShowcaseComplete) {
        {
            state = !state
            onShowcaseComplete()
        }
    }

    // The second argument is the showcase completion callback. The trailing block runs with
    // IntroShowcaseScope as receiver, and that scope is handed down as this.
    IntroShowcase(visible, onReserveClickLambda) {
        IntroShowcaseContent(
            onClick = onClick,
            modifier = modifier,
            introShowcase = this
        )
    }
}

/**
 * Takes the scope explicitly because introShowCaseTarget is a Modifier extension available only
 * inside IntroShowcaseScope.
 */
@Composable
private fun IntroShowcaseContent(
    onClick: () -> Unit,
    modifier: Modifier,
    introShowcase: IntroShowcaseScope
) {
    ExtendedFab(
        text = openReservationTextLambda,
        icon = calendarIconLambda,
        onClick = onClick,
        modifier = with(introShowcase) {
            // Index 0 makes the FAB the first showcase target. The caller's modifier is extended
            // here, and the test tag is appended afterwards.
            modifier.introShowCaseTarget(0, valdeTiaShowcaseStyle(), reservationShowcaseLambda)
        }.testTag("deliveryReserveBtn")
    )
}

private val calendarIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.CalendarMonth, contentDescription = null)
}

private val openReservationTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(AppStrings.open_reservations_button_text),
        style = ValdeTiaTheme.legacyTypography.bodyMediumEmphasized
    )
}

/**
 * The BoxScope receiver fits the showcase content slot. The black texts are capped at 260dp and
 * 272dp wide, with 24dp between them.
 */
private val reservationShowcaseLambda: @Composable BoxScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.widthIn(max = 260.dp),
            text = stringResource(id = AppStrings.delivery_reservation_introduction_tips_title),
            color = Color.Black,
            style = ValdeTiaTheme.legacyTypography.bodyMediumEmphasized,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.widthIn(max = 272.dp),
            text = stringResource(id = AppStrings.delivery_reservation_introduction_tips_message),
            color = Color.Black,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
