/*
 * Vehicle categories a biker may have, parsed from lower-case hyphenated strings.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class BikerDeliveryCategory {
  BIKE,
  BIKE_WITHOUT_BOX,
  BIG_BOX,
  CAR_BOX,
  VAN,
  VAN_HEAVY;

  companion object {
      /**
       * Matching ignores case, so "Big-Box" gives BIG_BOX; "carbox" has no hyphen; unknown text
       * gives null.
       */
      @JvmStatic
      fun from(type: String): BikerDeliveryCategory? = when (type.lowercase(Locale.US)) {
          "bike" -> BIKE
          "bike-without-box" -> BIKE_WITHOUT_BOX
          "big-box" -> BIG_BOX
          "carbox" -> CAR_BOX
          "van" -> VAN
          "van-heavy" -> VAN_HEAVY
          else -> null
      }
  }
}
