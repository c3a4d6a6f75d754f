package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.google.android.gms.location.LocationRequest
import com.dorridex.bikerapp.common.extensions.locationFlow
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps.LocationTroubleshoot
import kotlinx.coroutines.flow.first

/**
 * Location updates are requested through the application (the steps' Koin ApplicationProvider),
 * with the given request unchanged.
 */
internal suspend fun LocationTroubleshoot.collectLocation(locationRequest: LocationRequest) =
    locationFlow(ApplicationProvider(null, null)(), locationRequest).first()
