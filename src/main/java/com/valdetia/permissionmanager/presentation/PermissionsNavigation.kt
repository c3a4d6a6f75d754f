/*
 * Registers the permission screens in a navigation graph and offers a guarded way to open the
 * media permissions sheet. permissionRequestScreen adds a full composable for
 * PermissionRequestDestination and two bottom-sheet destinations. Each is reachable through deep
 * links that DriverUriBuilder builds from its destination's path list. The media sheet reports
 * success by popping itself with a result under MEDIA_PERMISSIONS_GRANTED. requestMediaPermissions
 * avoids stacking a second copy of that sheet, and it logs and reports navigation failures to
 * analytics instead of throwing them.
 */
package com.valdetia.permissionmanager.presentation

import analytics.reporting.AnalyticsProvider
import analytics.reportEvent
import androidx.compose.material3.SheetValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetNavigator
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import com.valdetia.permissionmanager.presentation.media.RequestMediaPermissionsBottomSheet
import com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsBottomSheet
import app.logging2.DefaultPlugins.instance as Logger
import navigation.result.popWithResult
import permissions.PermissionRequestDestination
import permissions.RequiredPermissionsDestination
import app.permissions.ui.GeneralPermissionsRoute as GeneralPermissionsScreen

/**
 * onLocationPermissionGranted is shared by the full screen and the general sheet; navController is
 * used to navigate up from the screen and to pop the media sheet with its result.
 */
fun NavGraphBuilder.permissionRequestScreen(
  navController: NavController,
  onLocationPermissionGranted: () -> Unit
) {
  composable<PermissionRequestDestination>(
    deepLinks = PermissionRequestDestination.deepLinkPaths.map { deepLink ->
      navDeepLink {
        // Each relative path becomes a full URI pattern through DriverUriBuilder, so the same
        // paths serve every destination's deep links.
        uriPattern = DriverUriBuilder.buildDriverUri(deepLink)
      }
    }
  ) {
    GeneralPermissionsScreen(navController::navigateUp, onLocationPermissionGranted)
  }

  // The general permissions sheet may only settle in the expanded state
  val generalPermissionsProperties = BottomSheetProperties({ it == SheetValue.Expanded }, true)
  val generalPermissionsDeepLinks = RequiredPermissionsDestination.deepLinkPaths.map { deepLink ->
    navDeepLink {
      uriPattern = DriverUriBuilder.buildDriverUri(deepLink)
    }
  }
  // The sheet navigator is looked up from the graph's navigator provider, so a
  // BottomSheetNavigator must already be registered there or the lookup fails.
  destination(
    BottomSheetDestinationBuilder(
      provider.getNavigator(BottomSheetNavigator::class.java),
      RequiredPermissionsDestination::class,
      emptyMap(),
      generalPermissionsProperties
    ) { _, changeValue ->
      RequestGeneralPermissionsBottomSheet(changeValue, onLocationPermissionGranted)
    }.apply {
      // Deep links are attached inside apply, before destination() builds the entry, so they
      // become part of the registered destination.
      generalPermissionsDeepLinks.forEach { deepLink(it) }
    }
  )

  val mediaPermissionsDeepLinks = MediaPermissionsRequestDestination.deepLinkPatterns.map { deepLink ->
    navDeepLink {
      uriPattern = DriverUriBuilder.buildDriverUri(deepLink)
    }
  }
  // This sheet uses default BottomSheetProperties, unlike the general sheet, whose settling is
  // restricted.
  destination(
    BottomSheetDestinationBuilder(
      provider.getNavigator(BottomSheetNavigator::class.java),
      MediaPermissionsRequestDestination::class,
      emptyMap(),
      BottomSheetProperties()
    ) { backStackEntry, _ ->
      val result = backStackEntry.toRoute<MediaPermissionsRequestDestination>()
      // The flag comes from the decoded route, so a deep link ending in /false passes false as
      // isAudioRecordingPermissionNeeded.
      RequestMediaPermissionsBottomSheet(
        isAudioRecordingPermissionNeeded = result.shouldAskForMicrophone,
        onPermissionsGranted = {
          navController.popWithResult(it, "MEDIA_PERMISSIONS_GRANTED")
        }
      )
    }.apply {
      mediaPermissionsDeepLinks.forEach { deepLink(it) }
    }
  )
}

// Navigates only when the media permissions sheet is not already the current destination
fun NavController.requestMediaPermissions(shouldAskForMicrophone: Boolean = true) {
    val destination: Destination = MediaPermissionsRequestDestination(shouldAskForMicrophone)
    // This is null when the back stack is empty, and that case still navigates.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // hasRoute compares only the route class, so if the top entry is the media sheet with
        // either flag value, nothing happens.
        if (currentDestination == null || !currentDestination.hasRoute(MediaPermissionsRequestDestination::class)) {
            // Only IllegalArgumentException and IllegalStateException are caught below; any other
            // exception propagates to the caller.
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        // The failure is logged and reported but swallowed, so the caller sees no error and the
        // back stack is left unchanged.
        Logger.error(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // An empty string is sent for the current route when the back stack was empty.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        // This mirrors the branch above, and only the exception type label differs, so both
        // reports can be grouped under the same event name.
        Logger.error(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
