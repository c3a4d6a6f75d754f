/*
 * Maps each area zone constant to its fixed string key value.
 */
package com.dorridex.bikerapp.common.enums

enum class AreaZone(val key: String) {
    TRAFFIC("TARH_ONE"), AIR_POLLUTION("TARH_TWO"), AUTO_ACCEPT("AUTO_ACCEPT")
}
