/*
 * Bundles the four string resources a failure prompt needs, with one set for pickup and one for
 * drop-off, and picks the set from a loaded delivery's next step.
 */
package com.valdetia.delivery.proceed.components

import androidx.annotation.StringRes
import com.valdetia.delivery.proceed.DeliveryUiModel
import com.valdetia.delivery.proceed.model.DeliveryStep
import app.strings.AppStrings

enum class DeliveryFailureStrings(
    @StringRes val title: Int,
    @StringRes val shortTitle: Int,
    @StringRes val action: Int,
    @StringRes val reasonHint: Int,
) {
    FailedPickup(
        title = AppStrings.failed_to_pickup_package,
        shortTitle = AppStrings.failed_to_pickup,
        action = AppStrings.failed_to_pickup_action,
        reasonHint = AppStrings.failed_to_pickup_reason_hint,
    ),
    FailedDropOff(
        title = AppStrings.failed_to_drop_off_package,
        shortTitle = AppStrings.failed_to_drop_off,
        action = AppStrings.failed_to_deliver_action,
        reasonHint = AppStrings.failed_to_deliver_reason_hint,
    );

    internal companion object {
        fun forDelivery(delivery: DeliveryUiModel.LoadedDeliveryUiModel): DeliveryFailureStrings {
            // This when is an expression with no else branch, so it must be exhaustive over
            // DeliveryStep, and a new step must be placed in one group before this compiles.
            return when (delivery.nextStep) {
                DeliveryStep.ARRIVING_AT_PICKUP,
                DeliveryStep.PICKING_UP_PACKAGE,
                DeliveryStep.PICKING_UP_PASSENGER,
                    -> FailedPickup

                // Returning to origin counts as a drop-off failure, so it gets the deliver action
                // and reason hint strings.
                DeliveryStep.ARRIVING_AT_DROP_OFF,
                DeliveryStep.DROPPING_OFF_PACKAGE,
                DeliveryStep.DROPPING_OFF_PASSENGER,
                DeliveryStep.RETURNING_TO_ORIGIN,
                    -> FailedDropOff
            }
        }
    }
}
