/*
 * Account block states, from banned or blocked to active, plus NA.
 */
package com.valdetia.bikerapp.common.enums

enum class BlockStatus {
    BANNED,
    BLOCKED,
    ACTIVE,
    NA;
}
