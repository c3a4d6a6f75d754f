/*
 * Traffic and air-pollution zone kinds, each carrying a fixed string key.
 */
package com.valdetia.bikerapp.common.enums

enum class AreaZone(val key: String) {
    TRAFFIC("TARH_ONE"),
    AIR_POLLUTION("TARH_TWO")
}
