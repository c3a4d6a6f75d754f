/*
 * Handles a passed location-settings check by resuming the waiting checkSettings call with
 * LocationResult2.Success; the response's contents are never examined.
 */
package com.valdetia.location.data.helper

import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hmf.tasks.OnSuccessListener
import ik.LocationResult2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SettingsSuccessListener(
    private val continuation: Continuation<LocationResult2>,
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
        continuation.resume(LocationResult2.Success)
    }
}
