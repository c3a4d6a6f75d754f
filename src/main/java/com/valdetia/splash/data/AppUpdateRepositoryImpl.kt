/*
 * Implements SplashRepository by reading the installed version code and checking it against the
 * remote SplashApi. checkVersion maps the response data to an AppVersionStatus, caches that status
 * locally, then returns it. fetchStatus only supplies the version code that callers pass back into
 * checkVersion.
 */
package com.valdetia.splash.data

import app.handlers.AppVersionProvider
import javax.inject.Inject
import app.splash.update.toVersionStatus
import app.update.model.AppVersionStatus
import com.valdetia.common.domain.ApiCallError
import com.valdetia.splash.data.source.AppUpdateLocalDataSource
import com.valdetia.splash.data.source.SplashApi
import com.valdetia.splash.domain.SplashRepository

class AppUpdateRepositoryImpl @Inject constructor(
    private val remoteDataSource: SplashApi,
    private val localDataSource: AppUpdateLocalDataSource,
    private val appVersionProvider: AppVersionProvider,
) : SplashRepository {
    
    override suspend fun checkVersion(currentVersionCode: Int): AppVersionStatus {
        val response = remoteDataSource.checkVersion(currentVersionCode)
        
        // A null data field raises InvalidDataError, so nothing is saved in that case.
        val status =
            response.data?.let {
                it.toVersionStatus(
                    currentVersionCode,
                )
            } ?: throw ApiCallError.InvalidDataError("Response data is null")
        
        localDataSource.saveAppVersionStatus(status)
        return status
    }

    override suspend fun fetchStatus(): Int = appVersionProvider.getVersionCode()
}
