package com.valdetia.biker.presentation.navigation

import android.content.Intent
import android.net.Uri
import android.util.Patterns

/**
 * Fake-scheme links are rewritten to this scheme by withDriverScheme before handling.
 */
const val DRIVER_SCHEME = "snapp-box-driver"

/** Replaces the scheme of an URI with the driver scheme. */
fun Uri.withDriverScheme() = this.withScheme(DRIVER_SCHEME)

/** Replaces the scheme of an URI with a fake scheme. */
fun Uri.withFakeScheme() = this.withScheme("fake-scheme")

/** Replaces the scheme of an URI with the given scheme. */
private fun Uri.withScheme(scheme: String): Uri = this.buildUpon()
  .scheme(scheme)
  // Remove a leading '/'
  .path(this.path?.removePrefix("/"))
  .build()

/** Removes the [Uri.scheme] prefix from the string conversion of this [Uri]. */
fun Uri.stripSchemePrefix(): String = this.toString().removePrefix("${this.scheme ?: ""}://")

/**
 * Checks if the given [Uri] is a driver deeplink, i.e. uses the driver scheme or the fake scheme.
 */
fun Uri.isDriverDeepLink(): Boolean = this.scheme == DRIVER_SCHEME || this.scheme == "fake-scheme"

/**
 * Checks if an [Intent] refers to a deep link directed at this application.
 */
fun Intent.isDriverIntent(): Boolean {
  // An intent without data is never a driver deep link.
  val data = this.data ?: return false

  return data.isDriverDeepLink()
}

/**
 * matches() needs the whole string to match. Driver deep links are tested before this.
 */
fun Uri.isWebUrl(): Boolean = Patterns.WEB_URL.matcher(this.toString()).matches()
