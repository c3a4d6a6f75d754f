/*
 * Holds third-level event-name strings for taps, accept and exit paths, time spent on the
 * multi-offer list, badges and help text. Each one carries the same androidx @Size bound of 1 to
 * 40 characters.
 */
package com.valdetia.biker.reports

import androidx.annotation.Size

object ThirdLevelLogs {
    @Size(min = 1L, max = 40L)
    const val TapItemsFab           = "Tap_items_fab"
    @Size(min = 1L, max = 40L)
    const val TapAcceptButton       = "Tap_Accept_button"
    @Size(min = 1L, max = 40L)
    const val SwipeAcceptButton     = "Swipe_Accept_button"
    @Size(min = 1L, max = 40L)
    const val TapBackButton         = "Tap_back_button"
    @Size(min = 1L, max = 40L)
    const val TapHintButton         = "Tap_hint_button"
    @Size(min = 1L, max = 40L)
    const val TapHintBubble         = "Tap_hint_bubble"
    @Size(min = 1L, max = 40L)
    const val FromShowcase          = "from_showcase"
    @Size(min = 1L, max = 40L)
    const val AcceptOffer           = "Accept_offer"
    /**
     * At 30 characters, this is the longest value here, still within the 40 limit.
     */
    @Size(min = 1L, max = 40L)
    const val SpentTimeOnMultiOfferList = "Spent_time_on_multi_offer_list"
    /**
     * The three Exit_ names separate leaving by accept, by the system back key and by the app's
     * own back button.
     */
    @Size(min = 1L, max = 40L)
    const val ExitWithAccept        = "Exit_with_accept"
    @Size(min = 1L, max = 40L)
    const val ExitWithOSBack        = "Exit_with_os_back"
    /**
     * The annotation arguments are named, so listing max before min leaves the bound at 1 to 40.
     */
    @Size(max = 40L, min = 1L)
    const val ExitWithAppBack       = "Exit_with_app_back"
    @Size(max = 40L, min = 1L)
    const val Tap1Badge             = "Tap_1_badge"
    @Size(max = 40L, min = 1L)
    const val Tap2Badge             = "Tap_2_badge"
    @Size(max = 40L, min = 1L)
    const val JoinToValdeTia        = "join to Courierly!"

    @Size(max = 40L, min = 1L)
    const val TapHtmlText             = "Tap_html_text"
    @Size(max = 40L, min = 1L)
    const val Help                    = "help"
    /**
     * Plain lowercase value, unlike the capitalised tap names above.
     */
    @Size(max = 40L, min = 1L)
    const val Normal                  = "normal"
    @Size(max = 40L, min = 1L)
    const val StartParvane            = "start_parvane"
}
