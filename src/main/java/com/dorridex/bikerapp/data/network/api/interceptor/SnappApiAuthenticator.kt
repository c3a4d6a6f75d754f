/*
 * Reacts to an authentication challenge by starting a background config request that asks for a
 * token refresh and stores the returned config in preferences. It always returns null, so OkHttp
 * does not retry the failed request. Nothing is refreshed unless a biker id and device UUID are
 * stored.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SnappApiAuthenticator(
    private val prefs: AppPreferences,
    private val apiDispatcher: ApiDispatcher,
    private val bikerApi: BikerApi,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {

        val bikerId = prefs.bikerIdLong
        val deviceUuid = prefs.deviceUuid

        // Both values are needed to build the config request, so if either is missing there is
        // nothing to refresh.
        if (deviceUuid.isNullOrEmpty() || bikerId == null)
            return null

        // Refreshes the config in the background; the request itself is not retried
        CoroutineScope(Dispatchers.Main).launch {
            apiDispatcher.suspend({
                val configRequest = ConfigRequest(
                    bikerId = bikerId,
                    emqxClientId = deviceUuid,
                    systemCurrentTimeMillis = TimeUtil.getCurrentMillis(),
                    zone = TimeZone.getDefault().id,
                    snappRefreshToken = true
                )
                // If the response has no data, the stored config stays as it is.
                bikerApi.getConfig(configRequest).data?.also {
                    prefs.config.emit(it)
                }

            })
        }

        return null
    }
}
