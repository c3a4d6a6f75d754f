/*
 * Gives the city of the stored profile, or "-" when there is no profile or no city.
 */
package com.valdetia.bikerapp.common.util.event

internal object CityProperty : () -> String by { AppGlobals.appPreferences.profile.value?.city ?: "-" }
