/*
 * Defines reusable composable lambdas for the vehicles management screen: a shimmering placeholder
 * row, a section title, a multi-vehicle label, and four full renderings of
 * VehiclesManagementScreen. The four full renderings differ only in the VehiclesUiState they pass.
 * Three of them fill vehicles from SampleRegistrations.registrations and primaryVehicle from its
 * first registration, both mapped through toVehicleUiModel. Every callback passed to the screen is
 * an empty lambda, so taps and toggles change nothing.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sample2.BikerFactory
import app.sample2.SampleRegistrations
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesUiState
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesState
import com.valdetia.useraccount.presentation.presenter.vehicles.TitleVisibility
import com.valdetia.useraccount.presentation.Strings
import com.valentinilk.shimmer.shimmer
import app.useraccount.model.toVehicleUiModel
import components.VehicleItemShimmer

/**
 * Holds the lambdas as vals, so each is created once and the same instance is reused wherever it
 * is referenced. None of them takes state from outside; every input is built inside the lambda
 * itself.
 */
internal object VehiclesManagementScreenLambdas {

    // Loading placeholder row of the vehicles list
    val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        VehicleItemShimmer(
            Modifier
                .shimmer()
                .padding(horizontal = 20.dp, vertical = 16.dp)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(start = 48.dp, end = 20.dp)
        )
    }

    /**
     * Emits the title text with 20dp side padding and 16dp top padding, then a 4dp spacer below
     * it. Its LazyItemScope receiver means it can only be invoked as a lazy list item.
     */
    val titleLabelLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Strings.label_vehicles),
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            color = ValdeTiaTheme.colorScheme.sectionTitle,
        )
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked from inside a Row or another
     * RowScope slot. It uses legacyTypography rather than a colour override, unlike the title
     * label.
     */
    val multiVehicleLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.label_multi_vehicle_changeable),
            style = ValdeTiaTheme.legacyTypography.titleMedium,
        )
    }

    /**
     * State is left at VehiclesUiState's default while titleVisibility is NotShow. This variant
     * shows the loaded list without the section title.
     */
    val vehiclesListLambda: @Composable () -> Unit = {
        val vehicles = SampleRegistrations.registrations.map { it.toVehicleUiModel() }
        val primaryVehicle = SampleRegistrations.firstRegistration.toVehicleUiModel()
        val snackbarHostState = SnackbarHostState()
        VehiclesManagementScreen(
            uiState = VehiclesUiState(
                primaryVehicle = primaryVehicle,
                vehicles = vehicles,
                titleVisibility = TitleVisibility.NotShow
            ),
            onItemSelect = { },
            onBack = { },
            onEdit = { },
            onDelete = { },
            onTypeSelect = { },
            onStatusSelect = { _, _ -> },
            onToggle = { _, _, _ -> },
            onExtra = { },
            snackbarHostState = snackbarHostState,
        )
    }

    /**
     * Combines the VehiclesLoading state with a populated vehicle list and a visible title. The
     * title is built from deliveryCategories[0], so an empty deliveryCategories list makes this
     * throw IndexOutOfBoundsException during composition. The snackbar host state is created
     * inside the lambda and passed straight to the screen.
     */
    val vehiclesMenuLambda: @Composable () -> Unit = {
        val vehicles = SampleRegistrations.registrations.map { it.toVehicleUiModel() }
        val primaryVehicle = SampleRegistrations.firstRegistration.toVehicleUiModel()
        val snackbarHostState = SnackbarHostState()
        VehiclesManagementScreen(
            uiState = VehiclesUiState(
                state = VehiclesState.VehiclesLoading,
                primaryVehicle = primaryVehicle,
                vehicles = vehicles,
                titleVisibility = TitleVisibility.Show(
                    UiString.ofLiteral(
                        BikerFactory.deliveryCategories[0].displayName
                    )
                )
            ),
            onItemSelect = { },
            onTypeSelect = { },
            onStatusSelect = { _, _ -> },
            onToggle = { _, _, _ -> },
            onBack = { },
            onEdit = { },
            onDelete = { },
            onExtra = { },
            snackbarHostState = snackbarHostState,
        )
    }

    /**
     * Identical to the loading variant except that state is VehiclesSuccess. Comparing the two
     * isolates how the screen reacts to the state alone, since the data and title are the same.
     */
    val vehiclesSceneLambda: @Composable () -> Unit = {
        val vehicles = SampleRegistrations.registrations.map { it.toVehicleUiModel() }
        val primaryVehicle = SampleRegistrations.firstRegistration.toVehicleUiModel()
        val snackbarHostState = SnackbarHostState()
        VehiclesManagementScreen(
            uiState = VehiclesUiState(
                primaryVehicle = primaryVehicle,
                state = VehiclesState.VehiclesSuccess,
                vehicles = vehicles,
                titleVisibility = TitleVisibility.Show(
                    UiString.ofLiteral(
                        BikerFactory.deliveryCategories[0].displayName
                    )
                )
            ),
            onItemSelect = { },
            onBack = { },
            onEdit = { },
            onDelete = { },
            onTypeSelect = { },
            onStatusSelect = { _, _ -> },
            onToggle = { _, _, _ -> },
            onExtra = { },
            snackbarHostState = snackbarHostState,
        )
    }

    /**
     * Passes VehiclesUiState() with no arguments, so every field, including the vehicle list and
     * the title visibility, takes its declared default. Unlike the other three screen variants, it
     * reads nothing from SampleRegistrations or BikerFactory.
     */
    val emptyVehiclesLambda: @Composable () -> Unit = {
        val snackbarHostState = SnackbarHostState()
        VehiclesManagementScreen(
            uiState = VehiclesUiState(),
            onItemSelect = { },
            onBack = { },
            onEdit = { },
            onDelete = { },
            onTypeSelect = { },
            onStatusSelect = { _, _ -> },
            onToggle = { _, _, _ -> },
            onExtra = { },
            snackbarHostState = snackbarHostState,
        )
    }
}
