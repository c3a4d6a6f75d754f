package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.google.android.gms.location.LocationRequest
import com.valdetia.bikerapp.common.extensions.locationUpdates
import kotlinx.coroutines.flow.first

/**
 * Location updates are requested through appContext(), with the given request unchanged.
 */
internal suspend fun LocationTroubleshoot.collectLocation(locationRequest: LocationRequest) =
    appContext().locationUpdates(locationRequest).first()
