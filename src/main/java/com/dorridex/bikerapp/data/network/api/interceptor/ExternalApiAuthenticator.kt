/*
 * On an auth challenge, starts a background config fetch and returns null on every path, so OkHttp
 * never retries the failed request.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.repository.ConfigRepository

import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ExternalApiAuthenticator(
    private val prefs: AppPreferences
) : Authenticator{

    private val configRepository: ConfigRepository by KoinJavaComponent.getKoin().inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests marked to skip JWT start no fetch.
        if (response.request.isSkipJwt())
            return null

        //If token expired login enabled then don't run refreshToken
        if(prefs.isCheckExpiredTokenEnable)
            return null

        val bikerId = prefs.bikerIdLong
        val deviceUuid = prefs.deviceUuid
        // A fetch needs both a device id and a biker id.
        if (!deviceUuid.isNullOrEmpty() && bikerId != null) {
            // The launched job is not awaited and its result is not read here. Only the effects
            // inside getConfig matter.
            CoroutineScope(Dispatchers.Main).launch {
                configRepository.getConfig(
                    ConfigRequest(bikerId ?: 0, deviceUuid, TimeUtil.getCurrentMillis(), TimeZone.getDefault().id, true)
                )
            }
        }

        return null
    }
}
