/*
 * Declares a suspending fetch from a given URL whose result is either a string-keyed map or an
 * Error.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.repository.base.Repository

interface PullingRepository : Repository {
    suspend fun getPullingData(url: String): Resource<Map<String, Any>, Error>
}
