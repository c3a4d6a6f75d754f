/*
 * Holds second-level event-name strings, each marked with an androidx @Size bound of 1 to 40
 * characters for lint.
 */
package com.valdetia.biker.reports

import androidx.annotation.Size

object SecondLevelLogs {

    @Size(min = 1L, max = 40L)
    const val Click               = "click"

    @Size(min = 1L, max = 40L)
    const val LoadingAssistant    = "Loading_assistant"

    @Size(min = 1L, max = 40L)
    const val ItemClick           = "Item_click"
    @Size(min = 1L, max = 40L)
    const val MenuClick           = "Menu_click"
    @Size(min = 1L, max = 40L)
    const val BottomSheet        = "Bottom_sheet"

    /**
     * The multi-offer list gets its own name plus one name each for the floating button being
     * shown and being tapped.
     */
    @Size(min = 1L, max = 40L)
    const val MultiOfferList        = "multi_offer_list"
    @Size(min = 1L, max = 40L)
    const val ShowMultiOfferFab         = "Show_multi_offer_fab"
    @Size(min = 1L, max = 40L)
    const val TapOnMultiOfferFab        = "Tap_on_multi_offer_fab"

    /**
     * Casing varies between constants, so each value is exactly as written.
     */
    @Size(min = 1L, max = 40L)
    const val BalanceClick        = "Balance_Click"
    @Size(min = 1L, max = 40L)
    const val InfoBadges          = "Info_badges"



}
