/*
 * Declares the operations for a push messaging token: reporting it to the server through register
 * and unregister calls that return a Resource of Unit or Error, managing topic subscriptions, and
 * taking in new tokens and config updates.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.FcmRegisterRequest
import com.valdetia.bikerapp.data.model.request.FcmUnregisterRequest
import com.valdetia.bikerapp.data.repository.base.Repository

interface FcmRepository : Repository {

    /**
     * Nullable, so callers must handle the case where no token is known.
     */
    val fcmToken: String?

    val subscribedTopics: Set<String>

    suspend fun registerFcmToken(registerRequest: FcmRegisterRequest): Resource<Unit, Error>

    suspend fun unregisterFcmToken(unregisterRequest: FcmUnregisterRequest): Resource<Unit, Error>

    suspend fun subscribeToTopics(topics: Set<String>): Set<String>

    suspend fun unsubscribeFromTopics(topics: Set<String>): Set<String>

    fun unsubscribeAllTopics()

    fun onNewToken(fcmToken: String)

    fun onConfigUpdate(config: ConfigData)
}
