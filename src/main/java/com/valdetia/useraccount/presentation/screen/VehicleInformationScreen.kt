/*
 * Renders the vehicle information screen from a VehicleInfoUiState and reports user input only as
 * VehicleInfoAction values sent through eventSink. VehicleInformationScreen builds a Scaffold
 * whose top bar and body both switch on isEditTypeSelectionShown. When it is false, the body shows
 * an optional edit-not-allowed banner above content chosen by DataState. When it is true, the body
 * shows a radio list of editable items with a confirm button. A reload action is sent on every
 * resume, and user messages are handed to a snackbar effect that reports each shown message back.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.model.EditType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.DataState
import com.valdetia.useraccount.presentation.presenter.vehicles.information.EditPermission as VehicleEditState
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleEditableItem
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoAction
import app.sample2.VehicleInformation
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoScreenDetails
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoUiState
import com.valdetia.useraccount.presentation.presenter.vehicles.information.toScreenDetails
import com.valentinilk.shimmer.shimmer
import app.design.component.AppDivider
import app.design.component.Button

/**
 * Shared horizontal inset used by the banner, the confirm button, the info rows and the error
 * layout, so their edges line up.
 */
val horizontalPadding = 20.dp

@Composable
private fun EditNotAllowedBanner(
    message: String,
    modifier: Modifier = Modifier,
) {
    // Padding comes before background in the chain, so the tinted rounded area is inset 20dp from
    // each side rather than filling the full width.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .background(
                    color = AppTheme.colorScheme.warning.copy(alpha = 0.3f),
                    shape = AppTheme.shapes.medium,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon uses the full warning colour while the box behind it uses the same colour
            // at 30% alpha, so the icon stands out against its background.
            Icon(imageVector = Icons.Default.Warning, contentDescription = null, tint = AppTheme.colorScheme.warning)
            Spacer(Modifier.width(8.dp))
            Text(message)
        }
    }
}

@Composable
private fun EditOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
) {
    // The whole row is clickable and the RadioButton gets the same callback, so tapping the label,
    // the hint or the radio all report the same selection.
    Row(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
        )

        // weight(1f) lets the text column take the width left after the radio button, so long
        // titles or hints wrap instead of pushing past the row.
        Column(
            Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = AppTheme.colorScheme.textPrimary,
                style = AppTheme.typography.label15Medium,
            )
            // The hint line is only composed when supportingText is non-null, so items without a
            // hint are a single line tall.
            supportingText?.let {
                Text(
                    it,
                    color = AppTheme.colorScheme.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
private fun VehicleEditTypeSelectionContent(
    type: EditType?,
    onTypeSelected: (EditType) -> Unit,
    onConfirm: (EditType) -> Unit,
    options: List<VehicleEditableItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height not used by the bottom section, which keeps
        // the divider and confirm button pinned to the bottom however many options there are.
        Column(
            modifier =
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(Strings.label_vehicle_edit_description),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp),
                color = AppTheme.colorScheme.textSecondary,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
            )
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(start = 48.dp),
                verticalArrangement = Arrangement.spacedBy(13.dp),
            ) {
                // The key combines the index with editType, so duplicate editType values in
                // options still get distinct keys. For example, two items of the same type at
                // positions 0 and 1 get keys prefixed "0_" and "1_".
                itemsIndexed(
                    options,
                    key = { index, item -> "${index}_${item.editType}" },
                ) { _, item ->
                    EditOptionRow(
                        text = item.itemTile.content(),
                        selected = item.editType == type,
                        onClick = { onTypeSelected(item.editType) },
                        supportingText = item.hint?.content(),
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(21.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppDivider(thickness = 1.dp)
            // The button is disabled while type is null, and the click lambda also checks for
            // null, so onConfirm only ever receives a selected EditType.
            Button(
                onClick = { type?.let { onConfirm(type) } },
                modifier =
                Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                enabled = type != null,
            ) {
                Text(stringResource(Strings.label_confirm))
            }
        }
    }
}

@Composable
private fun VehicleInfoError(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // padding(horizontalPadding) applies 20dp on all four sides here, not only horizontally.
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableRes.img_empty_character),
            contentDescription = "Error",
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = message,
            color = AppTheme.colorScheme.textSecondary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onRetry,
        ) {
            Text(stringResource(StringRes.label_retry))
        }
    }
}

@Composable
private fun VehicleInfoLoadedContent(
    loadedItems: List<VehicleInformation>,
    modifier: Modifier = Modifier,
) {
    // Each VehicleInformation becomes one label/value row in list order; an empty list renders an
    // empty scrolling area with only the vertical content padding.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        items(loadedItems) { item ->
            VehicleInfoRow(
                label = item.title,
                value = item.value,
            )
        }
    }
}

@Composable
private fun VehicleInfoLoading(modifier: Modifier = Modifier) {
    // shimmer is applied to the whole list, so all six placeholder boxes animate together as one
    // effect.
    LazyColumn(
        modifier = modifier.fillMaxWidth().shimmer(),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        items(6) { _ ->
            VehicleInfoRowPlaceholder()
        }
    }
}

@Composable
private fun VehicleInfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 12.dp,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = AppTheme.colorScheme.textPrimary,
            style = AppTheme.typography.label15Medium,
            textAlign = TextAlign.End,
        )
        Text(
            text = value,
            color = AppTheme.colorScheme.textSecondary,
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun VehicleInfoRowPlaceholder(modifier: Modifier = Modifier) {
    // Each placeholder is a fixed 80dp-tall rounded box spanning the full width, with no inner
    // text.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(color = AppTheme.colorScheme.placeholder, shape = AppTheme.shapes.small),
        )
    }
}

@Composable
private fun VehicleInfoStateContent(
    dataState: DataState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Idle shows the shimmer placeholders, Loading renders the items carried by that state, and
    // Error shows its message with a retry button that calls onRetry.
    when (dataState) {
        is DataState.Idle -> {
            VehicleInfoLoading(modifier)
        }

        is DataState.Loading -> {
            VehicleInfoLoadedContent(dataState.items, modifier)
        }

        is DataState.Error -> {
            VehicleInfoError(dataState.message.content(), onRetry, modifier)
        }
    }
}

@Composable
private fun VehicleInfoViewContent(
    uiState: VehicleInfoUiState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // AnimatedVisibility keeps composing its content during the exit animation. The safe cast
        // then yields null once the state has changed, so the banner content is simply skipped
        // instead of failing a hard cast.
        AnimatedVisibility(uiState.vehicleEditState is VehicleEditState.EditNotAllowed) {
            (uiState.vehicleEditState as? VehicleEditState.EditNotAllowed)?.let { editState ->
                EditNotAllowedBanner(
                    editState.editForbiddenMessage.content(),
                )
            }
        }
        // fillMaxSize makes the state content take the height left below the banner, so the error
        // layout centres in the remaining space.
        VehicleInfoStateContent(uiState.dataState, onRetry, Modifier.fillMaxSize())
    }
}

@Composable
private fun VehicleInformationContent(
    uiState: VehicleInfoUiState,
    eventSink: (VehicleInfoAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The edit-type selection replaces the whole body rather than overlaying it. Selection changes
    // go out as EditTypeChanged, and confirming goes out as ConfirmEditType.
    if (uiState.isEditTypeSelectionShown) {
        VehicleEditTypeSelectionContent(
            type = uiState.selectedEditType,
            onTypeSelected = { eventSink(VehicleInfoAction.EditTypeChanged(it)) },
            onConfirm = { eventSink(VehicleInfoAction.ConfirmEditType(it)) },
            options = uiState.screenDetails.editableItems,
            modifier = modifier,
        )
    } else {
        VehicleInfoViewContent(
            uiState = uiState,
            onRetry = { eventSink(VehicleInfoAction.LoadVehicleInfo) },
            modifier = modifier,
        )
    }
}

@Composable
private fun VehicleInformationTopBar(
    title: String,
    isEditTypeSelectionShown: Boolean,
    isEditLoading: Boolean,
    isEditAllowed: Boolean,
    onBackPress: () -> Unit,
    onEditClick: () -> Unit,
    onCloseEditTypeSelection: () -> Unit,
) {
    // In selection mode the navigation icon becomes Close and it exits selection rather than
    // calling onBackPress. The title is built from the edit title string with the vehicle title
    // inserted.
    if (isEditTypeSelectionShown) {
        BasicTopAppBar(
            title = stringResource(Strings.label_vehicle_edit_top_bar_title, title),
            onBackPress = onCloseEditTypeSelection,
            navigationIcon = Icons.Outlined.Close,
        )
    } else {
        // The edit action text and icon are shown only when editing is allowed. They are disabled
        // while isEditLoading is true, which blocks repeated EditVehicle actions during an edit
        // request.
        BasicTopAppBar(
            title = stringResource(Strings.label_vehicle_information, title),
            onBackPress = onBackPress,
            actionText = if (isEditAllowed) stringResource(Strings.label_edit) else null,
            onActionClick = onEditClick,
            actionIcon = if (isEditAllowed) Icons.Rounded.Edit else null,
            actionEnabled = !isEditLoading,
        )
    }
}

/**
 * Maps a VehicleType to its screen details through toScreenDetails, and uses CAB when called with
 * no argument.
 */
fun screenDetailsFor(type: VehicleType = VehicleType.CAB): VehicleInfoScreenDetails = type.toScreenDetails()

@Composable
fun VehicleInformationScreen(
    uiState: VehicleInfoUiState,
    eventSink: (VehicleInfoAction) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The reload runs on each ON_RESUME, so data is fetched on first display and again after the
    // screen returns from the background or from another screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventSink(VehicleInfoAction.LoadVehicleInfo)
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            VehicleInformationTopBar(
                title = uiState.screenDetails.title.content(),
                isEditTypeSelectionShown = uiState.isEditTypeSelectionShown,
                isEditLoading = uiState.isEditLoading,
                isEditAllowed = uiState.vehicleEditState is VehicleEditState.EditAllowed,
                onBackPress = onBackPress,
                onEditClick = { eventSink(VehicleInfoAction.EditVehicle) },
                onCloseEditTypeSelection = { eventSink(VehicleInfoAction.ExitEditTypeSelection) },
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) {
        // The Scaffold's inner padding is passed down as the body modifier, so content sits below
        // the top bar and inside the safeDrawing insets.
        VehicleInformationContent(uiState, eventSink, Modifier.padding(it))
    }

    // This runs outside the Scaffold and only needs the current message list and the shared host
    // state. Each message it reports as shown is sent back as UserMessageShown so the state holder
    // can remove it.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(VehicleInfoAction.UserMessageShown(it)) }
    )
}
