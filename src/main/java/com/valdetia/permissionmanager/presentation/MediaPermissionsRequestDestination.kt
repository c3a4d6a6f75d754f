/*
 * Typed, serializable navigation route for the media permissions sheet; its one flag defaults to
 * true, so a bare instance asks for the microphone.
 */
package com.valdetia.permissionmanager.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
internal data class MediaPermissionsRequestDestination(val shouldAskForMicrophone: Boolean = true) :
  Destination {
  companion object {
    private const val SHOULD_ASK_FOR_MICROPHONE = "shouldAskForMicrophone"
    /**
     * The template expands to required-media-permissions/{shouldAskForMicrophone}, with the braces
     * marking the path argument that is decoded into the property.
     */
    val deepLinkPatterns = listOf("required-media-permissions/{$SHOULD_ASK_FOR_MICROPHONE}")
  }
}
