/*
 * On each false login flag from a flow, sends the stored login data's status and phone number to
 * the view model's login use case.
 */
package com.valdetia.biker.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector
import user.LoginData

class DashboardLoginCollector(
    private val model: DashboardViewModel,
    private val loginData: LoginData?,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleLoginState(value)
    }

    private suspend fun handleLoginState(loggedIn: Boolean) {
        if (!loggedIn) {
            // Null login data sends nulls for both values.
            val status = loginData?.status
            val phoneNumber = loginData?.phoneNumber
            model.getLoginWebEngageUseCase.execute(status, phoneNumber)
        }
    }
}
