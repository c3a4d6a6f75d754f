/*
 * Inventory availability states, each with its lowercase string key.
 */
package com.valdetia.bikerapp.common.enums

enum class InventoryStatus(val key: String) {
    IDLE("idle"),
    PRE_ENGAGED("pre_engaged"),
    ENGAGED("engaged"),
    OFFLINE("offline"),
    LOGOUT("logged_out")
}
