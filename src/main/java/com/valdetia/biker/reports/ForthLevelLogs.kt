/*
 * Defines fourth-level event keys for offer slots and the loading assistant, each annotated as 1
 * to 40 characters, matching the 40-character cut in appendLimited.
 */
package com.valdetia.biker.reports

import androidx.annotation.Size

object ForthLevelLogs {
    @Size(min = 1, max = 40)
    const val OneOffer = "Offer_1"
    @Size(min = 1, max = 40)
    const val TwoOffer = "Offer_2"
    @Size(min = 1, max = 40)
    const val ThreeOffer = "Offer_3"
    @Size(min = 1, max = 40)
    const val FourOffer = "Offer_4"
    @Size(min = 1, max = 40)
    const val MoreOffer = "More_offer"
    @Size(min = 1, max = 40)
    const val LoadingAssistant = "Loading_assistant"
}
