/*
 * Enum of five block kinds, kept apart from BlockStatus values.
 */
package com.dorridex.bikerapp.common.enums

enum class BlockType {
    BLOCKED, PERMANENT, BAN, ENGAGE, ZONE
}
