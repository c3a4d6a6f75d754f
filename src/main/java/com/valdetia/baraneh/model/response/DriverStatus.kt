/*
 * Reduces seven review states to three display outcomes (pending, rejected or approved), each with
 * a string resource and a color.
 */
package com.valdetia.baraneh.model.response

import androidx.annotation.ColorInt
import com.valdetia.baraneh.ColorResources
import com.valdetia.baraneh.StringIds

enum class DriverStatus {
    REGISTERED,
    PROMOTER_VERIFIED,
    COORDINATOR_VERIFY,
    SALE_EXPERT_VERIFY,
    SENIOR_SALE_EXPERT_VERIFY,
    SALE_EXPERT_REJECT,
    SENIOR_SALE_EXPERT_REJECT;

    /**
     * There is no else branch, so a new constant won't compile until it joins a group; REGISTERED
     * alone counts as pending.
     */
    val driverStatusString: Int
        get() = when (this) {
            REGISTERED -> StringIds.parvaneh_pending_status
            SALE_EXPERT_REJECT, SENIOR_SALE_EXPERT_REJECT -> StringIds.parvaneh_reject_status
            PROMOTER_VERIFIED, SALE_EXPERT_VERIFY,
            SENIOR_SALE_EXPERT_VERIFY, COORDINATOR_VERIFY ->
                StringIds.parvaneh_successful_status
        }

    /**
     * ColorInt on the getter tells lint this is a packed color value.
     */
    @get:ColorInt
    val textColor: Int
        get() = when (this) {
            REGISTERED -> ColorResources.brown_grey
            SALE_EXPERT_REJECT, SENIOR_SALE_EXPERT_REJECT -> ColorResources.error_color
            PROMOTER_VERIFIED, SALE_EXPERT_VERIFY,
            SENIOR_SALE_EXPERT_VERIFY, COORDINATOR_VERIFY ->
                ColorResources.btn_green_highlight
        }
}
