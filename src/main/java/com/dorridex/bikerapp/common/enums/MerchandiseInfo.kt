/*
 * Kept enum of merchandise info modes: disabled, mandatory or optional.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class MerchandiseInfo {
    DISABLED, MANDATORY, OPTIONAL
}
