/*
 * Renders the vehicles management screen from a VehiclesUiState. A fixed top section shows the
 * current vehicle and an optional active-service row, and a lazy list of all vehicles follows,
 * with bottom sheets and a ban warning layered over them. Two screen-local boolean states drive
 * the sheets: the support-dialog state is handed to every row's VehicleActionHandler, which sets
 * it, while the screen reads it and resets it on dismiss. Presenter intents leave through
 * eventSink, and navigation leaves through the callback parameters. An empty vehicle list is
 * treated as loading, which swaps both the top section and the list for shimmering placeholders.
 */
package com.valdetia.useraccount.presentation.screen

import app.model3.Id
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.TextPlaceholder
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowFirstMessageEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.vehicles.TitleVisibility
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesEvent
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesUiState
import com.valentinilk.shimmer.shimmer
import app.design.component.AppDivider
import app.design.component.ValdeTiaLabel as StatusLabel
import app.design.component.textButton
import navigation.result.NavigationResultHandler
import app.theme.ValdeTiaTheme
import app.useraccount.model.VehicleUiModel
import app.useraccount.model.getVehicleTypeLabel
import app.useraccount.component.MultiVehicleInfo
import app.useraccount.component.VehicleItem
import app.useraccount.component.VehicleItemPlaceholder as VehiclePlaceholder
import app.useraccount.component.VehicleReviewPendingBottomSheet
import app.useraccount.component.VehicleSwitchPendingBottomSheet
import app.useraccount.component.VehicleUserBanBlockWarning

/**
 * Apart from the two remembered dialog flags, everything shown comes from uiState, so the screen
 * recomposes whenever a new state arrives.
 */
@Composable
fun VehiclesManagementScreen(
    uiState: VehiclesUiState,
    eventSink: (VehiclesEvent) -> Unit,
    onBackPress: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onVehicleSwitchClick: () -> Unit,
    onVehiclesActionClick: (VehicleType) -> Unit,
    onCompleteDocuments: (RegistrationStatus, VehicleType) -> Unit,
    onRegisteredVehicleClick: (Id, VehicleType, Boolean) -> Unit,
    onMainDeliveryCategoryClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SystemBarsAppearanceEffect(SystemBarAppearance.createInverted(true))

    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(Strings.label_vehicles_management),
                onBackPress = onBackPress,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { insets: PaddingValues ->
        val showSupportDialog = remember { mutableStateOf(false) }
        // Both flags are remembered inside the Scaffold content and are independent of presenter
        // state. This one is set only by tapping the current vehicle's under-review label.
        val showCompleteDialog = remember { mutableStateOf(false) }
        // The full screen height in dp is passed as the bar height of the top placeholder while
        // loading.
        val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
        // No separate loading flag is read: zero vehicles counts as loading, so placeholders show
        // for as long as the list is empty.
        val isLoading = uiState.vehicles.isEmpty()

        Column(
            modifier = Modifier.padding(insets),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider()
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (isLoading) {
                    CurrentVehiclePlaceholder(
                        modifier = Modifier.shimmer(),
                        height = screenHeightDp,
                    )
                } else {
                    // A null current vehicle omits this row, but the active-service section below
                    // can still appear.
                    uiState.currentVehicle?.let { currentVehicle ->
                        CurrentVehicle(
                            vehicle = currentVehicle,
                            onSwitchClick = onVehicleSwitchClick,
                            onPendingClick = { showCompleteDialog.setDialogVisible(true) },
                        )
                    }
                    // Only the Show variant carries a title; any other TitleVisibility hides the
                    // section.
                    if (uiState.mainDeliveryCategoryTitle is TitleVisibility.Show) {
                        MainDeliveryCategorySection(
                            title = (uiState.mainDeliveryCategoryTitle as TitleVisibility.Show).title,
                            onClick = onMainDeliveryCategoryClick,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            AppDivider()
            // The list sits below the fixed top section, so only the vehicle rows scroll.
            LazyColumn {
                buildVehiclesList(
                    showPlaceholders = isLoading,
                    uiState = uiState,
                    onVehiclesActionClick = onVehiclesActionClick,
                    showSupportDialog = showSupportDialog,
                    onCompleteDocuments = onCompleteDocuments,
                    onRegisteredVehicleClick = onRegisteredVehicleClick,
                )
            }
            // Dismissing resets the same state the row handlers set, so a later tap on an
            // under-review vehicle opens the sheet again.
            if (showSupportDialog.isDialogShown) {
                VehicleReviewPendingBottomSheet(onDismiss = showSupportDialog::dismissSupportDialog)
            }

            // The sheet needs a non-null current vehicle type to build its label, and its waiting
            // time is a fixed literal rather than a value from uiState.
            if (showCompleteDialog.isCompleteDialogShown) {
                uiState.currentVehicle?.type
                    ?.let { it.getVehicleTypeLabel() }?.let { typeLabel ->
                        VehicleSwitchPendingBottomSheet(
                            waitingTime = "10 دقیقه",
                            switchTo = typeLabel.content(),
                            onDismiss = showCompleteDialog::dismissCompleteDialog
                        )
                    }
            }
            // Both exits send ClearSwitchBan; the support action sends it before calling
            // onCustomerSupportClick.
            if (uiState.isUserBannedFromSwitching) {
                VehicleUserBanBlockWarning(
                    onCustomerSupportClick = {
                        eventSink(VehiclesEvent.ClearSwitchBan)
                        onCustomerSupportClick()
                    },
                    onDismiss = { eventSink(VehiclesEvent.ClearSwitchBan) },
                )
            }

        }
    }

    // This effect runs outside the Scaffold content, and each message it hands back is reported
    // through DismissMessage.
    ShowFirstMessageEffect(uiState.userMessages, snackbarHostState) {
        eventSink(VehiclesEvent.DismissMessage(it))
    }

    // The result payload is ignored: any result delivered under this key re-sends Init.
    NavigationResultHandler(key = "REFRESH_VEHICLES") { _ ->
        eventSink(VehiclesEvent.Init)
    }

}

/**
 * Top-level lambda values pass the same instance on every composition instead of allocating a new
 * one each time.
 */
private val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
    VehiclePlaceholder(Modifier.shimmer())
}
private val titleLabelLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(Strings.label_my_vehicles),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 14.dp)
            .padding(bottom = 8.dp),
    )
}


/**
 * The trailing control depends on activation status: a switch button when ACTIVE, a clickable
 * under-review label when SWITCHING, and nothing when INACTIVE.
 */
@Composable
private fun CurrentVehicle(
    vehicle: VehicleUiModel,
    onSwitchClick: () -> Unit,
    onPendingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MultiVehicleInfo(vehicleType = vehicle.type, modifier = modifier.padding(horizontal = 20.dp)) {
        when (vehicle.activationStatus) {
            ActivationStatus.ACTIVE -> {
                textButton(
                    onClick = onSwitchClick,
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                    content = multiVehicleLabelLambda,
                )
            }

            ActivationStatus.SWITCHING -> {
                // Clickable is applied after the padding, so the 12.dp horizontal padding is
                // outside the tap area.
                StatusLabel(
                    text = stringResource(Strings.label_multi_vehicle_under_review),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .clickable(onClick = onPendingClick),
                    contentColor = ValdeTiaTheme.colorScheme.onInfoContainer,
                    containerColor = ValdeTiaTheme.colorScheme.infoContainer,
                )
            }

            ActivationStatus.INACTIVE -> {}
        }
    }
}

private val multiVehicleLabelLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Strings.label_multi_vehicle))
}

/**
 * The placeholder uses the same 20.dp horizontal padding as the loaded section, so the shimmer
 * occupies the same column.
 */
@Composable
private fun CurrentVehiclePlaceholder(height: Dp, modifier: Modifier = Modifier) {
    TextPlaceholder(
        barHeight = height,
        lastBarWidth = 60.dp,
        modifier = modifier.padding(horizontal = 20.dp),
        shape = ValdeTiaTheme.shapes.small
    )
}

@Composable
private fun MainDeliveryCategorySection(
    title: UiString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable is applied before the padding, so the whole row, including its 20.dp side padding,
    // reacts to taps.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes the remaining width, which pushes the chevron to the row's
        // end.
        Column(
            modifier = Modifier.Companion.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(Strings.label_active_service),
                color = ValdeTiaTheme.colorScheme.textPrimary,
                style = ValdeTiaTheme.legacyTypography.bodyLarge,
            )
            Text(
                text = title.content(),
                color = ValdeTiaTheme.colorScheme.textSecondary,
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.textPrimary,
        )
    }
}

/**
 * The callbacks are marked noinline because they are stored in remember and in the handler, which
 * inlined lambdas cannot be. The suppression covers the warning about inlining a function with no
 * inlinable lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun LazyListScope.buildVehiclesList(
    showPlaceholders: Boolean,
    uiState: VehiclesUiState,
    noinline onVehiclesActionClick: (VehicleType) -> Unit,
    showSupportDialog: MutableState<Boolean>,
    noinline onCompleteDocuments: (RegistrationStatus, VehicleType) -> Unit,
    noinline onRegisteredVehicleClick: (Id, VehicleType, Boolean) -> Unit,
) {
    val items = uiState.vehicles

    // Loading shows a fixed 8 shimmer rows with no title. The loaded state adds a title item
    // first, so the list holds one more item than there are vehicles.
    if (showPlaceholders) {
        items(count = 8, itemContent = shimmerItemLambda)
    } else {
        item(content = titleLabelLambda)
        // Each row remembers its handler keyed on the vehicle and the three callbacks, so a
        // changed vehicle or callback rebuilds it. showSupportDialog is not a key, and all
        // handlers share that one state.
        itemsIndexed(items) { index, vehicle ->
            VehicleItem(
                vehicle = vehicle,
                onActionClick = remember(
                    vehicle,
                    onVehiclesActionClick,
                    onCompleteDocuments,
                    onRegisteredVehicleClick,
                ) {
                    VehicleActionHandler(
                        vehicle = vehicle,
                        onVehiclesActionClick = onVehiclesActionClick,
                        onCompleteDocuments = onCompleteDocuments,
                        onRegisteredVehicleClick = onRegisteredVehicleClick,
                        showSupportDialog = showSupportDialog,
                    )
                }
            )
            // Dividers go only between rows: with 3 vehicles, indices 0 and 1 get one and index 2
            // does not.
            if (index < items.lastIndex) {
                HorizontalDivider(modifier = Modifier.padding(start = 48.dp, end = 20.dp))
            }
        }
    }
}

/**
 * This is internal so that VehicleActionHandler can also call it to open the support sheet.
 */
internal fun MutableState<Boolean>.setDialogVisible(value: Boolean) {
    this.value = value
}

/**
 * This is a plain read of the state value; reading it during composition subscribes that scope to
 * changes.
 */
private val MutableState<Boolean>.isDialogShown: Boolean
    get() = this.value

/**
 * Both dismiss functions set the flag to false and are passed as bound references to their sheet's
 * onDismiss.
 */
private fun MutableState<Boolean>.dismissSupportDialog() {
    setDialogVisible(value = false)
}

private fun MutableState<Boolean>.dismissCompleteDialog() {
    setDialogVisible(value = false)
}

/**
 * This mirrors isDialogShown for the complete-dialog flag.
 */
private val MutableState<Boolean>.isCompleteDialogShown: Boolean
    get() = this.value
