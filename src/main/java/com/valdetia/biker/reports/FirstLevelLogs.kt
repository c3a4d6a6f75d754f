/*
 * Defines first-level event keys, mostly page names, for analytics logs.
 */
package com.valdetia.biker.reports

import androidx.annotation.Size

object FirstLevelLogs {
    /**
     * Each key is annotated as 1 to 40 characters long, the same limit that appendLimited enforces
     * by truncation.
     */
    @Size(min = 1, max = 40)
    const val PageDashboard = "Page_dashboard"
    @Size(min = 1, max = 40)
    const val InRide = "InRide"
    @Size(min = 1, max = 40)
    const val PageDashboardMenu = "Page_dashboard_menu"
    @Size(min = 1, max = 40)
    const val PageMobile = "Page_mobile"
    @Size(min = 1, max = 40)
    const val PageOffering = "Page_Offering"
    @Size(min = 1, max = 40)
    const val PageOfferingGuide = "Page_offer_guide"
    @Size(min = 1, max = 40)
    const val PageParvaneIntro = "Page_parvane_intro"
}
