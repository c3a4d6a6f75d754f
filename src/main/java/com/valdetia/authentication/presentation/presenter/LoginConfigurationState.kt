package com.valdetia.authentication.presentation.presenter

import login.LoginMethod

/**
 * Loading state of the login configuration, which lists the login methods offered on the phone
 * number prompt.
 */
sealed interface LoginConfigurationState {

    data object Loading : LoginConfigurationState

    data class Loaded(val methods: List<LoginMethod>) : LoginConfigurationState

    data object Error : LoginConfigurationState
}
