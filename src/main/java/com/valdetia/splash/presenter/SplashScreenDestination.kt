package com.valdetia.splash.presenter

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object SplashScreenDestination : Destination {

    /**
     * Both route spellings, hyphenated and joined, lead to this one destination.
     */
    val routes: List<String>
        get() = listOf("splash-screen", "splashscreen")
}
