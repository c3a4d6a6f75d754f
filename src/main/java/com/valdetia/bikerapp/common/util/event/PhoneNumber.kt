/*
 * Gives the phone number of the stored profile, or "-" when there is no profile or no number.
 */
package com.valdetia.bikerapp.common.util.event

internal object PhoneNumber : () -> String by { AppGlobals.appPreferences.profile.value?.phoneNumber ?: "-" }
