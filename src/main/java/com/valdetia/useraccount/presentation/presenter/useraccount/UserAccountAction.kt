/*
 * Defines the requests and events the user account presenter can receive: singleton objects for
 * those that need no data, and data classes for those that carry a showcase key or a message. Each
 * object overrides toString to return its own bare name.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount

import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * The interface is not sealed, so a when over these actions needs an else branch.
 */
interface UserAccountAction {

    data object GetProfile : UserAccountAction {
        override fun toString(): String = "GetProfile"
    }

    data class KeyShowcased(val key: ShowcaseKey) : UserAccountAction

    data class UserMessageShown(val message: UiString) : UserAccountAction
    data object CreateSubmitDrivingLicenseBundle: UserAccountAction {
        override fun toString(): String = "CreateSubmitDrivingLicenseBundle"
    }

    data object BundleCaptured: UserAccountAction {
        override fun toString(): String = "BundleCaptured"
    }

    data object RefreshProfile: UserAccountAction {
        override fun toString(): String = "RefreshProfile"
    }

    data object CheckMediaPermissions : UserAccountAction {
        override fun toString(): String = "CheckMediaPermissions"
    }

    data object ClickOnSwitchVehicle : UserAccountAction {
        override fun toString(): String = "ClickOnSwitchVehicle"
    }
}
