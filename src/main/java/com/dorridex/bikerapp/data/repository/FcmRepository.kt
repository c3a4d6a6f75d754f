/*
 * Declares how the app handles its Firebase Cloud Messaging token and topic subscriptions. It
 * tracks the current token and the subscribed topics, reacts to token and config changes,
 * registers or unregisters the token with the backend, and subscribes to or unsubscribes from sets
 * of topics.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.FcmRegisterRequest
import com.dorridex.bikerapp.data.model.request.FcmUnregisterRequest
import com.dorridex.bikerapp.data.repository.base.Repository

import okhttp3.ResponseBody

interface FcmRepository : Repository {
    val fcmToken: String?
    val subscribedTopics: Set<String>

    fun onNewToken(fcmToken: String?)

    fun onConfigUpdate(config: ConfigData)

    /**
     * Registration yields the raw response body, while unregistration gives only Unit on success.
     */
    suspend fun registerFcmToken(registerRequest: FcmRegisterRequest): Resource<ResponseBody?, Error>

    suspend fun unregisterFcmToken(unregisterRequest: FcmUnregisterRequest): Resource<Unit, Error>

    fun initialFCMSetup()

    suspend fun subscribeToTopics(topics: Set<String>): Set<String>

    suspend fun unsubscribeFromTopics(topics: Set<String>): Set<String>

    fun unsubscribeAllTopics()
}
