/*
 * Keeps composable lambdas in an object so each is built once and reused. Two of them render
 * SelfDeclarationScreen with fixed state, no-op callbacks and an EmptyMapState. The third renders
 * the confirm-location button label in the shared button text style.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.map.content.EmptyMapState
import com.valdetia.common.presentation.component.generalmessaging.GeneralMessagingTheme
import selfdeclaration.R

internal object SelfDeclarationScreenSingletons {

    val selfDeclarationScreenContent: @Composable () -> Unit = {
        SelfDeclarationScreen(
            uiState = SelfDeclarationUiState(),
            eventSink = {},
            snackbarHostState = SnackbarHostState(),
            onCompletion = {},
            onBackPress = {},
            mapState = EmptyMapState(),
        )
    }

    /**
     * Differs from selfDeclarationScreenContent only by isLocationSet = true, which gives the
     * screen's location-set variant.
     */
    val locationSetScreenContent: @Composable () -> Unit = {
        SelfDeclarationScreen(
            uiState = SelfDeclarationUiState(isLocationSet = true),
            eventSink = {},
            snackbarHostState = SnackbarHostState(),
            onCompletion = {},
            onBackPress = {},
            mapState = EmptyMapState(),
        )
    }

    /**
     * The RowScope receiver lets this lambda serve as a button's row content.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm_current_location_main_btn),
            style = GeneralMessagingTheme.buttonTextStyle,
        )
    }
}
