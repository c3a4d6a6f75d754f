package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.google.android.gms.location.LocationRequest
import com.dorridex.bikerapp.common.extensions.locationFlow
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.PrerequisitesTroubleshoot
import kotlinx.coroutines.flow.first

/**
 * Works like the LocationTroubleshoot variant, for PrerequisitesTroubleshoot.
 */
internal suspend fun PrerequisitesTroubleshoot.collectLocation(locationRequest: LocationRequest) =
    locationFlow(ApplicationProvider(null, null)(), locationRequest).first()
