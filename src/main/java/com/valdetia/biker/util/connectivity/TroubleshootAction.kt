package com.valdetia.biker.util.connectivity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An action item to show on troubleshooting UI
 * @param type the action type
 */
sealed class TroubleshootAction(val type: Type) {
    /**
     * kinds of troubleshooting actions
     */
    enum class Type {

        /**
         * Each Type is wrapped by Primary with an icon or by Secondary with a title, so one kind
         * of action can be shown either way.
         */
        TURN_ON_DATA,
        SET_BIKER_ONLINE,
        TURN_ON_WIFI,
        TURN_ON_GPS,
        SHOW_LOCATION_HINT,
        RETRY_VALDETIA_CONNECTION_TEST,
        PROCESS_TEST_ORDER, REPORT_ISSUE,
        SHOW_UNQUALIFICATION_REASONS,
        RETRY_QUALIFICATION
    }

    /**
     * represents a troubleshooting action with a drawable icon
     */
    class Primary(type: Type, @DrawableRes val iconRes: Int) : TroubleshootAction(type)

    /**
     * represents a troubleshooting action with a string title
     */
    class Secondary(type: Type, @StringRes val titleRes: Int) : TroubleshootAction(type)
}
