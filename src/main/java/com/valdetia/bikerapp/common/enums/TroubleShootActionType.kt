/*
 * Actions a troubleshooting prompt can offer, from retrying and turning on data, Wi-Fi or GPS to
 * reporting.
 */
package com.valdetia.bikerapp.common.enums

enum class TroubleShootActionType {
    RETRY,
    TURN_ON_DATA,
    TURN_ON_WIFI,
    TURN_ON_GPS,
    GO_ONLINE,
    SHOW_LOCATION_HINT,
    REPORT,
    SHOW_QUALIFICATION_ISSUES,
    VIEW_TEST_OFFER
}
