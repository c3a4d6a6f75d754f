package com.valdetia.biker.presentation.navigation

import android.content.ActivityNotFoundException
import javax.inject.Inject
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.IntentFactory.dialIntent
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.splash.presenter.SplashScreenDestination
import com.valdetia.baraneh.extensions.toast as showToast
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.logging2.DefaultPlugins
import app.logging2.withTag

/**
 * Handles navigation triggered by a URI.
 * The URI is either an in-app deep link ([DRIVER_SCHEME] or the fake scheme) with direct navigation
 * to the destination, or a web link opened with [UriLauncher].
 */
class HandleUriNavigationUseCase @Inject constructor(
  @ApplicationContext private val context: Context,
  private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) {
  private val logger = DefaultPlugins.instance.withTag("HandleUriNavigationUseCase")

  suspend operator fun invoke(navController: NavController, uri: Uri) {
    when {
      uri.isDriverDeepLink() -> {
        // Wait for the splash to be dismissed before navigating
        suspendWhileInSplash(navController)
        // Both accepted schemes become DRIVER_SCHEME and the host is lowercased, so fake-scheme
        // and mixed-case links resolve like driver links.
        handleUri(navController, uri.withDriverScheme().normalizeHost())
      }

      uri.isWebUrl() -> uri.openCustomTab(context)

      else -> logger.warning(message = "Unknown URI to navigation to: $uri")
    }
  }

  /**
   * Replaces the whole authority with the lowercased host, so user info and port are dropped. For
   * example "Call-Support" becomes "call-support". A URI without a host is returned unchanged.
   */
  private fun Uri.normalizeHost(): Uri {
    val host = this.host ?: return this

    return this.buildUpon().authority(host.lowercase()).build()
  }

  /** Waits until the current destination is no longer [SplashScreenDestination]. */
  private suspend fun suspendWhileInSplash(navController: NavController) {
    navController.currentBackStackEntryFlow
      .map { it.destination }
      .first { destination -> !destination.hasRoute(SplashScreenDestination::class) }
  }

  /**
   * Main handler of a URI that is native to the Android application.
   */
  private suspend fun handleUri(navController: NavController, uri: Uri) {
    // This host is an action, not a destination, so it is checked before the nav graph.
    if (uri.host == "call-support") {
      callCustomerSupport()

      return
    } else if (
      navController.handleDeepLink(Intent(Intent.ACTION_VIEW, uri))
    ) {
      // The Android deep link can be handled by the navigation manager
      return
    } else {
      try {
        navController.navigate(uri.stripSchemePrefix())
      } catch (e: IllegalArgumentException) {
        logger.error(throwable = e, message = "Unknown DeepLink URI: $uri")
      }
    }
  }

  private suspend fun callCustomerSupport() {
    val supportNumber = try {
      getRemoteConfigUseCase.fetch().customerSupportPhoneNumber
    } catch (e: ApiCallError) {
      logger.error(throwable = e, message = "Getting remote config failed while dialing support")
      // Without the config there is no number to dial, so the call is dropped with no user
      // feedback.
      return
    }

    try {
      context.startActivity(dialIntent(supportNumber.number))
    } catch (e: ActivityNotFoundException) {
      // No app handles the dial intent, so the number is shown in a toast instead.
      val dialingPrompt = context.getString(
        StringRes.message_cannot_call_with_number,
        supportNumber.number,
      )
      context.showToast(dialingPrompt)
    }
  }
}
