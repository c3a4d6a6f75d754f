/*
 * Fetches the version status from the remote source, maps it with the requested version, caches it
 * locally and returns it; the installed version code comes straight from the provider.
 */
package com.valdetia.appupdate.data

import appversion.AppVersionProvider
import com.valdetia.appupdate.domain.AppUpdateRepository
import app.update.model.AppVersionStatus
import com.valdetia.common.domain.ApiCallError

class HttpAppUpdateRepository(
    private val remoteDataSource: AppUpdateRemoteDataSource,
    private val localDataSource: AppUpdateLocalDataSource,
    private val appVersionProvider: AppVersionProvider,
) : AppUpdateRepository {

    override suspend fun getAppVersionStatus(appVersion: Int): AppVersionStatus {
        val data = remoteDataSource.getAppVersionStatus(appVersion).data
        // A null payload throws InvalidDataError before anything is saved, so the cache only ever
        // holds mapped results.
        val result = data?.let { AppUpdateMapper.toAppVersionStatus(it, appVersion) }
            ?: throw ApiCallError.InvalidDataError(
                message = "Response data is null"
            )
        // The save runs before the return, so a local write failure propagates and the caller gets
        // no result.
        localDataSource.saveAppVersionStatus(result)
        return result
    }

    override suspend fun getAppVersion(): Int =
        appVersionProvider.getVersionCode()
}
