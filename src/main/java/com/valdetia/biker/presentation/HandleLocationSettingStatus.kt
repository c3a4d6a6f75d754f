/*
 * Forwards the action's shouldBeEnable flag to handleLocationProviderState.
 */
package com.valdetia.biker.presentation

internal suspend fun MainViewModel.handleLocationSettingStatus(action: MainAction.LocationSettingStatus) {
    handleLocationProviderState(action.shouldBeEnable)
}
