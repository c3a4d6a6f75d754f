/*
 * Delivery categories an order may carry, parsed from lower-case hyphenated strings; it adds two
 * values absent from BikerDeliveryCategory.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class OrderDeliveryCategory {
  BIKE_WITHOUT_BOX,
  BIKE,
  PASSENGER,
  VAN,
  CAR_BOX,
  SNAPP_FOOD,
  VAN_HEAVY,
  BIG_BOX;

  companion object {
      /**
       * Input is lower-cased with Locale.US, so "VAN-HEAVY" gives VAN_HEAVY; unknown text gives
       * null.
       */
      @JvmStatic
      fun from(type: String): OrderDeliveryCategory? = when (type.lowercase(Locale.US)) {
          "bike" -> BIKE
          "bike-without-box" -> BIKE_WITHOUT_BOX
          "big-box" -> BIG_BOX
          "carbox" -> CAR_BOX
          "snappfood" -> SNAPP_FOOD
          "passenger" -> PASSENGER
          "van" -> VAN
          "van-heavy" -> VAN_HEAVY
          else -> null
      }
  }
}
