/*
 * Enum of four block statuses: BANNED, BLOCKED, ACTIVE and NA.
 */
package com.dorridex.bikerapp.common.enums

enum class BlockStatus {
    BANNED, BLOCKED, ACTIVE, NA;
}
