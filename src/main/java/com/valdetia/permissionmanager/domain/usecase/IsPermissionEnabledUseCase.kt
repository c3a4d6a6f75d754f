/*
 * Reports the enabled state by returning PermissionInfoProvider.hasRecordAudio directly; nothing
 * else is consulted.
 */
package com.valdetia.permissionmanager.domain.usecase

import javax.inject.Inject
import app.device2.PermissionInfoProvider

class IsPermissionEnabledUseCase @Inject constructor(private val permissionInfoProvider: PermissionInfoProvider) {
  fun isEnabled() = permissionInfoProvider.hasRecordAudio
}
