/*
 * Holds composable lambdas as stored values: two button label contents for a row scope, and two
 * previews that render SplashScreen in the loading and failed remote config states. Because they
 * live in an object, each lambda is created once and the same instance is reused.
 */
package com.valdetia.splash.presenter.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.splash.presenter.SplashState

/**
 * Composable lambdas shared by the splash screen and its previews.
 */
internal object SplashScreenSingletons {
    /**
     * Applies the theme's legacy labelLarge style, while tryAgainLabel keeps the default text
     * style.
     */
    val retryLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringRes.label_retry),
            style = ValdeTiaTheme.legacyTypography.labelLarge,
        )
    }

    val tryAgainLabel: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(StringRes.label_try_again))
    }

    /**
     * All preview callbacks are no-ops, and each preview builds its own SnackbarHostState.
     */
    val loadingPreview: @Composable (() -> Unit) = {
        SplashScreen(
            "5.20.1",
            SplashState.LoadingRemoteConfigInProgress,
            eventSink = {},
            onAppStartupDone = {},
            onLoginRequired = {},
            onDeveloperSettingsClick = {},
            onExitApplicationRequired = {},
            snackbarHostState = SnackbarHostState()
        )
    }

    /**
     * A literal UiString gives the failure reason without needing a string resource.
     */
    val errorPreview: @Composable (() -> Unit) = {
        SplashScreen(
            "5.3.0",
            SplashState.LoadingRemoteConfigFailed(UiString.ofLiteral("Error")),
            eventSink = {},
            onAppStartupDone = {},
            onLoginRequired = {},
            onDeveloperSettingsClick = {},
            onExitApplicationRequired = {},
            snackbarHostState = SnackbarHostState()
        )
    }
}
