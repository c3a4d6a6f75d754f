/*
 * When invoked, reruns the view model's check that the required permissions are granted.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.CoroutineScope

class EventSinkRefreshEffect(
    private val model: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.checkRequiredPermissionsGranted()
    }
}
