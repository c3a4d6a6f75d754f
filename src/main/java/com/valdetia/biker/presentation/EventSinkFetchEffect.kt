/*
 * When invoked, runs the view model's biker service call with a location command.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.CoroutineScope

class EventSinkFetchEffect(
    private val model: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.callBikerServiceWithLocationCommand()
    }
}
