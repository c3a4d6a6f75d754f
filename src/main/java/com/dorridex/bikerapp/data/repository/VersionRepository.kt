/*
 * Declares a suspend call that checks the app version with the server and returns CheckVersionData
 * or an Error wrapped in a Resource.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.CheckVersionRequest
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.data.repository.base.Repository

interface VersionRepository : Repository {
    suspend fun checkVersion(
        checkVersionRequest: CheckVersionRequest
    ): Resource<CheckVersionData, Error>
}
