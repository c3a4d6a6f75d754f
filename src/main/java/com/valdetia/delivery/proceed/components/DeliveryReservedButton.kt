/*
 * Shows the scheduled-offers action button inside an intro showcase that is turned on only when
 * the caller reports the reserved showcase as not yet seen. The callback given to the showcase
 * turns it off locally, toggles the expanded flag and then notifies the caller.
 */
package com.valdetia.delivery.proceed.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.design.theme.component.ExpandableActionButton
import showcase.showcaseStyle

@Composable
fun DeliveryReservedButton(
    isReservedShowcased: Boolean,
    onScheduledOffersClick: () -> Unit,
    onReservedShowCaseCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isExpanded by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var shouldShowShowcase by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }

    // Reruns only when the key changes, so a false input sets the local flag to true and a true
    // input sets it to false.
    androidx.compose.runtime.LaunchedEffect(isReservedShowcased) {
        shouldShowShowcase = !isReservedShowcased
    }

    // Remembering the lambda keyed on the caller's callback rebuilds it whenever a new callback is
    // passed.
    IntroShowcase(
        shouldShowShowcase,
        androidx.compose.runtime.remember(onReservedShowCaseCompleted) {
            {
                // Clearing the local flag hides the showcase at once, because the effect above
                // will not rerun until isReservedShowcased itself changes.
                shouldShowShowcase = false
                isExpanded = !isExpanded
                onReservedShowCaseCompleted()
            }
        },
    ) {
        ExpandableActionButton(
            icon = DeliveryReservedButtonContent.icon(),
            expandText = DeliveryReservedButtonContent.expandText(),
            onClick = onScheduledOffersClick,
            modifier = modifier.introShowCaseTarget(0, showcaseStyle(), DeliveryReservedButtonContent.showcaseContent()).testTag("deliveryReserveBtn")
        )
    }
}
