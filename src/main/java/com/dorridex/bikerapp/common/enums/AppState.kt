/*
 * Two-value enum that tells background application state from foreground state.
 */
package com.dorridex.bikerapp.common.enums

enum class AppState {
    BACKGROUND, FOREGROUND
}
