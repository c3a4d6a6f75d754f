/*
 * Models the user account screen as one of two states: loading while the profile is fetched, then
 * a loaded snapshot with the profile, vehicles, showcase flags, queued messages and an optional
 * driving-license bundle.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount

import android.os.Bundle
import com.valdetia.common.presentation.text.UiString
import app.sample2.BikerProfile
import com.valdetia.useraccount.domain.model.Vehicle

/**
 * The interface is sealed, so a when over these two states is exhaustive without an else branch.
 */
sealed interface UserAccountState {

    data object GettingProfileInProgress : UserAccountState {
        override fun toString(): String = "GettingProfileInProgress"
    }

    data class UserAccountLoaded(
        val profile: BikerProfile,
        val bikerVehicles: List<Vehicle> = emptyList(),
        val timeOfDayName: UiString,
        val shouldShowActiveVehicleShowcase: Boolean,
        val shouldShowRequestStatusShowcase: Boolean,
        val shouldShowManageVehiclesShowcase: Boolean,
        val userMessages: List<UiString> = emptyList(),
        val isMultiVehicleEnable: Boolean = false,
        val submitDrivingLicenseBundle: Bundle? = null,
        val shouldAskForCameraPermission: Boolean? = null,
    ) : UserAccountState

}
