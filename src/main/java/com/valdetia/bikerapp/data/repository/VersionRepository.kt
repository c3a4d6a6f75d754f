/*
 * This contract checks the app version on top of the shared Repository base type. It returns a
 * Resource of CheckVersionData or an Error.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.CheckVersionRequest
import com.valdetia.bikerapp.data.model.response.CheckVersionData
import com.valdetia.bikerapp.data.repository.base.Repository

interface VersionRepository: Repository {
    suspend fun checkVersion(
        checkVersionRequest: CheckVersionRequest?
    ): Resource<CheckVersionData, Error>
}
