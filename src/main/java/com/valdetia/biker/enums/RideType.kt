/*
 * Two ride types whose names @Keep protects from code shrinking.
 */
package com.valdetia.biker.enums

import androidx.annotation.Keep

@Keep
enum class RideType {
    @Keep
    INRIDE,

    @Keep
    OUTRIDE
}
