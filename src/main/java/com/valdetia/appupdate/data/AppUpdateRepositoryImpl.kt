/*
 * Fetches an app version status remotely, maps it, caches it locally, and exposes the current
 * version from AppVersionProvider.
 */
package com.valdetia.appupdate.data

import com.valdetia.appupdate.data.source.AppUpdateLocalDataSource
import javax.inject.Inject
import com.valdetia.appupdate.data.source.AppUpdateRemoteDataSource
import com.valdetia.appupdate.domain.AppUpdateRepository
import com.valdetia.common.domain.ApiCallError
import ve.AppVersionProvider
import yd.AppUpdateMapper
import zd.AppUpdateStatus

class AppUpdateRepositoryImpl @Inject constructor(
  private val remoteDataSource: AppUpdateRemoteDataSource,
  private val localDataSource: AppUpdateLocalDataSource,
  private val appVersionProvider: AppVersionProvider
) : AppUpdateRepository {
  /**
   * The fetched status is saved before it is returned, so the local copy matches the last
   * successful result.
   */
  override suspend fun getAppVersionStatus(appVersionCode: Int): AppUpdateStatus {
    val response = remoteDataSource.getAppVersion(appVersionCode)
    // The elvis covers the whole let, so a null body or a null mapper result both throw
    // InvalidDataError, and nothing is saved.
    return response.body?.let {
      AppUpdateMapper.map(it, appVersionCode)?.also { status ->
        localDataSource.saveAppVersionStatus(status)
      }
    } ?: throw ApiCallError.InvalidDataError("Response data is null")
  }

  override suspend fun observeAppVersion(): Int {
    return appVersionProvider.observeVersion()
  }
}
