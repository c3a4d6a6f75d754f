/*
 * Wires a two-step change-phone-number flow into a navigation graph: one destination collects the
 * number, the next verifies a one-time code. Each destination decodes its typed route, builds its
 * view model through a Hilt assisted factory from those arguments, and renders its screen from the
 * collected UI state. The national code from the first route is carried into the second route.
 * Finishing the OTP step calls the caller's onPhoneNumberChanged.
 */
package com.valdetia.profilemanagement.presentation.phonenumber

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import destination.InputOtpDestination
import destination.InputPhoneNumberDestination
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel
import com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel
import com.valdetia.profilemanagement.presentation.phonenumber.ui.screen.InputOtpScreen
import com.valdetia.profilemanagement.presentation.phonenumber.ui.screen.InputPhoneNumberScreen

fun NavGraphBuilder.changePhoneNumberGraph(
    snackbarHostState: SnackbarHostState,
    onPhoneNumberChanged: () -> Unit,
    navController: NavController
) {
    // The receiver `this` here is the destination's AnimatedContentScope, passed along with the
    // back stack entry so the helper can read route arguments.
    this.composable<InputPhoneNumberDestination> { backStackEntry ->
        composeInputPhoneNumber(
            snackbarHostState,
            navController,
            this,
            backStackEntry
        )
    }
    // onPhoneNumberChanged is handed to the OTP step only, so the flow reports success solely from
    // that screen.
    composable<InputOtpDestination> {
        composeInputOtp(
            navController,
            snackbarHostState,
            onPhoneNumberChanged,
            this,
            it
        )
    }
}


@Composable
private fun composeInputPhoneNumber(
    snackbarHostState: SnackbarHostState,
    navController: NavController,
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // toRoute rebuilds the typed destination from the entry's saved arguments, so the same values
    // come back after process recreation.
    val args = navBackStackEntry.toRoute<InputPhoneNumberDestination>()
    // hiltViewModel scopes the view model to this back stack entry, so the factory runs once per
    // entry, not on every recomposition.
    val viewModel: InputPhoneNumberViewModel =
        hiltViewModel { factory: InputPhoneNumberViewModel.Factory ->
            factory.create(
                phoneNumber = args.nationalCode
            )
        }
    // Reading .value makes the screen recompose on each new state, and collection pauses while the
    // lifecycle is below STARTED.
    val content = viewModel.uiState.collectAsStateWithLifecycle().value
    val eventSink = viewModel.eventSink
    // navigateToInputOtp pushes the OTP route on top of this entry, so navigateUp from the OTP
    // screen returns here.
    InputPhoneNumberScreen(
        uiState = content,
        eventSink = eventSink,
        onBackPress = navController::navigateUp,
        snackbarHostState = snackbarHostState,
        navigateToInputOtp = {
            navController.navigate(
                route = InputOtpDestination(
                    nationalCode = args.nationalCode,
                    phoneNumber = it
                )
            )
        }
    )
}

@Composable
private fun composeInputOtp(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    navigateToProfile: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry
) {
    val args = navBackStackEntry.toRoute<InputOtpDestination>()
    // Both route values go to the factory, so the OTP view model knows which national code and new
    // number it is confirming.
    val viewModel: InputOtpViewModel = hiltViewModel { factory: InputOtpViewModel.Factory ->
        factory.create(
            nationalCode = args.nationalCode,
            phoneNumber = args.phoneNumber
        )
    }
    val content = viewModel.uiState.collectAsStateWithLifecycle().value
    val eventSink = viewModel.eventSink
    // navigateToProfile is wrapped in a lambda, so the screen only runs it when it fires the
    // callback.
    InputOtpScreen(
        uiState = content,
        eventSink = eventSink,
        onBackPress = navController::navigateUp,
        snackbarHostState = snackbarHostState,
        navigateToProfile = { navigateToProfile() }
    )
}
