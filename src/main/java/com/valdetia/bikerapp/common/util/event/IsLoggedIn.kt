/*
 * Exposes the global logged-in flag as a function that reads it on every call.
 */
package com.valdetia.bikerapp.common.util.event

internal object IsLoggedIn : () -> Boolean by { AppGlobals.isLoggedIn }
