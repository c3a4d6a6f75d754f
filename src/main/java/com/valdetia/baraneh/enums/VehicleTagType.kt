/*
 * Three vehicle tag kinds: CAR_NORMAL, CAR_FREE_ZONE and CAR_FREE_ZONE_OLD.
 */
package com.valdetia.baraneh.enums

enum class VehicleTagType {
    CAR_NORMAL,
    CAR_FREE_ZONE,
    CAR_FREE_ZONE_OLD
}
