/*
 * Inventory statuses, each carrying its key string, e.g. LOGOUT maps to "logged_out".
 */
package com.dorridex.bikerapp.common.enums

enum class InventoryStatus(val key: String) {
    IDLE("idle"),
    PRE_ENGAGED("pre_engaged"),
    ENGAGED("engaged"),
    OFFLINE("offline"),
    LOGOUT("logged_out")
}
