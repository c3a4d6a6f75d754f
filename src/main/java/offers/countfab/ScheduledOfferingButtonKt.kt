/*
 * Composable that shows an extended floating action button, taking its icon and text from shared
 * lambdas and passing onClick and modifier through unchanged.
 */
package offers.countfab

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.ExtendedFab

@Composable
fun ScheduledOfferingButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ExtendedFab(
        icon = ScheduledOfferingButtonSingletons.iconLambda,
        text = ScheduledOfferingButtonSingletons.textLambda,
        onClick = onClick,
        modifier = modifier,
    )
}
