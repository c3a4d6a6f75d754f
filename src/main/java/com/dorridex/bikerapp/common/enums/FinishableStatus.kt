/*
 * Kept enum of two finish modes: manual or disabled.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class FinishableStatus {
    MANUAL, DISABLE
}
