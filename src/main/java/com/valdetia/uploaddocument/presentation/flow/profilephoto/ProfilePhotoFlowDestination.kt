/*
 * Serializable navigation destination for the profile photo flow, carrying the paperwork id it
 * works on.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import app.model3.Id
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePhotoFlowDestination(
    val paperWorkId: Id,
) : Destination
