/*
 * Exposes the global debug-build flag as a function that reads it on each call.
 */
package com.valdetia.bikerapp.common.util.event

internal object IsDebugBuild : () -> Boolean by { AppGlobals.isDebugBuild }
