package com.dorridex.bikerapp.services.controllers

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.response.PusherConfigData
import com.pusher.client.PusherOptions
import com.pusher.client.util.HttpAuthorizer

/**
 * The client options for one Pusher config: its cluster, and private channels authorized at its
 * auth url with the stored token as the "authorization" header.
 */
object PusherOptionsFactory {
    fun create(config: PusherConfigData, prefs: AppPreferences): PusherOptions = PusherOptions().apply {
        setCluster(config.cluster)
        setAuthorizer(HttpAuthorizer(config.authUrl).apply {
            setHeaders(hashMapOf("authorization" to prefs.token))
        })
    }
}
