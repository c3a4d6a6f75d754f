/*
 * Decides whether to connect: true only when the caller is authorized and the config's enable flag
 * is true.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.model.response.PusherConfigData

internal object ConnectPusherEventFilter : (PusherConfigData, Boolean) -> Boolean {

    /**
     * A null or false enable counts as disabled.
     */
    fun isEnabled(config: PusherConfigData, isAuthorized: Boolean) =
        isAuthorized && config.enable == true

    override fun invoke(config: PusherConfigData, isAuthorized: Boolean): Boolean {
        return isEnabled(config, isAuthorized)
    }

}
