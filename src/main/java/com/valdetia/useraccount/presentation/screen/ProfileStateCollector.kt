/*
 * Collects UserAccountEvent values from a flow. An OpenSwitchVehicle event runs the given action,
 * and a ShowSwitchPending event sets the shared boolean state to true; this class never sets it
 * back to false.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.runtime.MutableState
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountEvent
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>,
): FlowCollector<UserAccountEvent> {
    override suspend fun emit(value: UserAccountEvent) {
        when (value) {
            is UserAccountEvent.OpenSwitchVehicle -> action()
            is UserAccountEvent.ShowSwitchPending -> state.value = true
        }
    }
}
