package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.google.android.gms.location.LocationRequest
import com.valdetia.bikerapp.common.extensions.locationUpdates
import kotlinx.coroutines.flow.first

/**
 * Works like the LocationTroubleshoot variant, but takes appContext() from
 * PrerequisitesTroubleshoot.
 */
internal suspend fun PrerequisitesTroubleshoot.collectLocation(locationRequest: LocationRequest) =
    appContext().locationUpdates(locationRequest).first()
