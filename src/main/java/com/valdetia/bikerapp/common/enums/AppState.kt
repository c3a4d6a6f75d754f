/*
 * Two-valued flag for whether the app is in the background or the foreground.
 */
package com.valdetia.bikerapp.common.enums

enum class AppState {
    BACKGROUND,
    FOREGROUND
}
