/*
 * Renders reservation-related pieces from resources: a label for opening the reservation list, a
 * calendar icon, and a showcase item whose title and body both come from string resources.
 */
package app.delivery.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.AppStrings
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem

@Suppress("UnusedPrivateMember")
@Composable
private fun OpenReservationText() {
    Text(text = stringResource(id = AppStrings.label_open_reservation_list))
}

@Suppress(
    "UnusedPrivateMember"
)
@Composable
private fun CalendarIcon() {
    // The icon is decorative because its description is null, and it requests 24dp on both axes.
    Icon(
        imageVector = Icons.Rounded.CalendarMonth,
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}

@Suppress(
    "UnusedPrivateMember"
)
@Composable
private fun BoxScope.ReservationShowcase() {
    ValdeTiaShowcaseItem(
        title = stringResource(id = AppStrings.label_reserve_offer_showcase_title),
        description = stringResource(id = AppStrings.label_reserve_offer_showcase_body)
    )
}
