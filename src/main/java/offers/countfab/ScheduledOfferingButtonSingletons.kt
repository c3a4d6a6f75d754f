package offers.countfab

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.biker.R

/**
 * The scheduled-offering button's fixed slots, created once and shared.
 */
internal object ScheduledOfferingButtonSingletons {
    // The text already names the action, so the icon is decorative.
    val iconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.DateRange, contentDescription = null)
    }

    val textLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.scheduled_offers))
    }
}
