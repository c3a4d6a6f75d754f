package com.valdetia.splash.presenter

/**
 * Each action is a stateless singleton, so callers can compare with equals or by identity.
 */
sealed interface SplashAction {

    data object CheckAppUpdate : SplashAction

    data object RetryVpnDetection : SplashAction

    data object SkipUpdateWarning : SplashAction
}
