/*
 * Enum of two locale constants, named in lowercase as fa and ar.
 */
package com.dorridex.bikerapp.common.enums

enum class LocaleType {
    fa, ar
}
