/*
 * Lists the delivery categories an offer can carry and turns lowercase, hyphenated wire names into
 * them, falling back to UNKNOWN for anything not matched.
 */
package com.valdetia.common.domain.model

enum class DeliveryCategory {
    BIG_BOX,
    BIKE,
    BIKE_PLUS,
    BIKE_WITHOUT_BOX,
    BOX_PLUS,
    CAR_BOX,
    CAR_BOX2,
    EASY_DESTINATION,
    PACKAGE_POOLING,
    PASSENGER,
    SAME_DAY,
    SNAPPFOOD,
    TRUCK,
    UNKNOWN,
    VAN,
    VAN_HEAVY,
    VAN_HEAVY_PLUS,
    VAN_HOME_MOVING,
    VAN_PLUS,
    VAN_WITH_FLOOR,
    VAN_WITH_FLOOR_PLUS,
    VAN_WITH_ROOF,
    VAN_WITH_ROOF_PLUS;

    companion object {
        fun fromWireName(value: String?): DeliveryCategory {
            // Lowercasing first makes the match case-insensitive, so "Van-Plus" gives VAN_PLUS. A
            // null value stays null and falls through to else, giving UNKNOWN, and no wire name
            // maps to UNKNOWN directly.
            return when (value?.lowercase()) {
                "van" -> VAN
                "carbox" -> CAR_BOX
                "carbox2" -> CAR_BOX2
                "van-plus" -> VAN_PLUS
                "bike-plus" -> BIKE_PLUS
                "box-plus" -> BOX_PLUS
                "van-with-floor" -> VAN_WITH_FLOOR
                "van-with-floor-plus" -> VAN_WITH_FLOOR_PLUS
                "big-box" -> BIG_BOX
                "van-with-roof" -> VAN_WITH_ROOF
                "van-with-roof-plus" -> VAN_WITH_ROOF_PLUS
                "truck" -> TRUCK
                "passenger" -> PASSENGER
                "easy-destination" -> EASY_DESTINATION
                "van-heavy" -> VAN_HEAVY
                "van-heavy-plus" -> VAN_HEAVY_PLUS
                "bike-without-box" -> BIKE_WITHOUT_BOX
                "snappfood" -> SNAPPFOOD
                "same-day" -> SAME_DAY
                "van-home-moving" -> VAN_HOME_MOVING
                "bike" -> BIKE
                "package-pooling" -> PACKAGE_POOLING
                else -> UNKNOWN
            }
        }
    }
}
