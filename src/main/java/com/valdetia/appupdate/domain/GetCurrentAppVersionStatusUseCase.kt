/*
 * Reads the installed version code from the repository, narrows it with toInt, and returns the
 * repository's update status for that code.
 */
package com.valdetia.appupdate.domain

import model.AppUpdateStatus
import javax.inject.Inject

class GetCurrentAppVersionStatusUseCase @Inject constructor(
  private val repository: AppUpdateRepository,
) {
  suspend operator fun invoke(): AppUpdateStatus {
    val currentVersionCode = repository.getCurrentVersionCode()
    return repository.getAppVersionStatus(currentVersionCode.toInt())
  }
}
