/*
 * Returns the controller's current hint location config on each call, so it sees state changes
 * made after construction.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.model.response.LocationHintConfigData

internal class LocationControllerHintLocationConfig(
  private val controller: LocationController
) : () -> LocationHintConfigData {
  override fun invoke(): LocationHintConfigData {
    return controller.state.hintLocationConfig
  }
}
