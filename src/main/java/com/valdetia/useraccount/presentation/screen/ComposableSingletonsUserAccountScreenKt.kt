/*
 * Holds ready-made composable lambdas for the user account screen: three showcase items and a
 * button label built from string resources, an empty placeholder, and previews of
 * UserAccountContent. Each preview feeds UserAccountContent a fixed state, either Content built
 * from a BikerFactory profile with a morning greeting or the Loading object, together with an
 * empty event flow, eight no-op callbacks and a new SnackbarHostState. Because the event flow is
 * empty and the callbacks do nothing, the previews show a static screen that never reacts to
 * input.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.datetime.formatting.model.TimeOfDay
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountState
import kotlinx.coroutines.flow.emptyFlow
import app.sample2.BikerFactory
import app.theme.ValdeTiaTheme
import time.toLabel

object UserAccountScreenComposables {

    /**
     * The BoxScope receiver means this lambda can only run inside a Box content block; the title
     * string goes first, then the description.
     */
    val requestStatusShowcase: @Composable BoxScope.() -> Unit = {
        ValdeTiaShowcaseItem(
            stringResource(Strings.label_profile_request_status_showcase_title),
            stringResource(Strings.label_profile_request_status_showcase_description)
        )
    }

    /**
     * The RowScope receiver fits a button's content slot, and the text takes the theme's button
     * typography so it matches other buttons.
     */
    val requestStatusButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.label_profile_request_status),
            style = ValdeTiaTheme.typography.button
        )
    }

    val multiVehicleShowcase: @Composable BoxScope.() -> Unit = {
        ValdeTiaShowcaseItem(
            stringResource(Strings.label_multi_vehicle_showcase_title),
            stringResource(Strings.label_multi_vehicle_showcase_desc)
        )
    }

    /**
     * Unlike the other two showcase items, this lambda has no receiver, so it can be called from
     * any composable scope.
     */
    val manageVehiclesShowcase: @Composable () -> Unit = {
        ValdeTiaShowcaseItem(
            stringResource(Strings.label_profile_manage_vehicles_showcase_title),
            stringResource(Strings.label_profile_manage_vehicles_showcase_description)
        )
    }

    /**
     * Draws nothing; it gives a slot that must be filled a non-null value.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Preview state with the last explicit flag switched on; all callbacks are no-ops.
    val contentPreviewWithShowcase: @Composable () -> Unit = {
        UserAccountContent(
            UserAccountState.Content(
                profile = BikerFactory.create(),
                greeting = TimeOfDay.Morning.toLabel(),
                isLoading = false,
                isRefreshing = false,
                isUpdating = false,
                showShowcase = true
            ),
            emptyFlow(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState()
        )
    }

    /**
     * showShowcase is not passed here, so this state relies on the Content constructor's default
     * for that flag.
     */
    val contentPreview: @Composable () -> Unit = {
        UserAccountContent(
            UserAccountState.Content(
                profile = BikerFactory.create(),
                greeting = TimeOfDay.Morning.toLabel(),
                isLoading = false,
                isRefreshing = false,
                isUpdating = false
            ),
            emptyFlow(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState()
        )
    }

    val contentPreviewVariant: @Composable () -> Unit = {
        UserAccountContent(
            UserAccountState.Content(
                profile = BikerFactory.create(),
                greeting = TimeOfDay.Morning.toLabel(),
                isLoading = false,
                isRefreshing = false,
                isUpdating = false
            ),
            emptyFlow(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState()
        )
    }

    /**
     * Loading carries no profile or greeting, so this preview supplies no profile data to
     * UserAccountContent.
     */
    val loadingPreview: @Composable () -> Unit = {
        UserAccountContent(
            UserAccountState.Loading,
            emptyFlow(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            SnackbarHostState()
        )
    }
}
