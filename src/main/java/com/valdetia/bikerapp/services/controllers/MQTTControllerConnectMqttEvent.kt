/*
 * Decides whether an MQTT connect event should proceed, giving true only when already connected
 * and the config's enable flag is exactly true.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.model.response.EmqxConfigData

internal object MQTTControllerConnectMqttEvent : (EmqxConfigData, Boolean) -> Boolean {
  fun isConnectEnabled(config: EmqxConfigData, isConnectedToMqtt: Boolean): Boolean {
    // A null or false enable yields false.
    return isConnectedToMqtt && config.enable == true
  }

  override fun invoke(config: EmqxConfigData, isConnectedToMqtt: Boolean): Boolean {
    return isConnectEnabled(config, isConnectedToMqtt)
  }
}
