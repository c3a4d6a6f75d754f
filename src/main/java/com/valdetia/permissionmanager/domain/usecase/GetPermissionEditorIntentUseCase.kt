/*
 * Builds an Intent that opens a security-center permission editor for this app's package. It tries
 * one editor activity, then a second one, then the generic application-settings intent from
 * GetApplicationSettingsIntentUseCase. Each attempt is wrapped in runCatching, so a later attempt
 * runs only if building the earlier intent threw. The first success is returned, or null if all
 * three fail.
 */
package com.valdetia.permissionmanager.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Intent

class GetPermissionEditorIntentUseCase @Inject constructor(
  @ApplicationContext private val context: Context,
  private val getApplicationSettingsIntentUseCase: GetApplicationSettingsIntentUseCase
) {
  fun getPermissionEditorIntent(): Intent? {
    val newSiteIntent = kotlin.runCatching {
      Intent("miui.intent.action.APP_PERM_EDITOR").apply {
        setClassName(
          "com.miui.securitycenter",
          "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        // The editor is told which app to show through the extra_pkgname extra, set to this app's
        // own package name.
        putExtra("extra_pkgname", context.packageName)
      }
    }
    val appSite = if (newSiteIntent.isFailure) {
      kotlin.runCatching {
        Intent("miui.intent.action.APP_PERM_EDITOR").apply {
          setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
          )
          putExtra("extra_pkgname", context.packageName)
        }
      }
    } else {
      newSiteIntent
    }
    return if (appSite.isFailure) {
      kotlin.runCatching { getApplicationSettingsIntentUseCase.createIntent() }
    } else {
      appSite
    }.getOrNull()
  }
}
