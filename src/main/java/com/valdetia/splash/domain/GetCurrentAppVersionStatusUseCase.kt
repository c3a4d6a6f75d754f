/*
 * Fetches the installed version code from the repository, then passes it to checkVersion and
 * returns that status.
 */
package com.valdetia.splash.domain

import app.update.model.AppVersionStatus
import javax.inject.Inject

class GetCurrentAppVersionStatusUseCase @Inject constructor(private val repository: SplashRepository) {
    suspend operator fun invoke(): AppVersionStatus {
        val currentVersionCode = repository.fetchStatus()
        val status = repository.checkVersion(currentVersionCode)
        return status
    }
    
}
