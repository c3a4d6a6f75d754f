/*
 * Shows the pre-start step of the desired-destination offering: a fixed sheet at the bottom with a
 * header, a hint, an optional button to save the destination, and a button that starts receiving
 * offers. The save button sets a saveable `visible` flag, which opens a modal sheet for naming the
 * point. Confirming there sends the trimmed name up through `onSaveSelectedPointClick`. The modal
 * reads the same `SavingSelectedPointStatus` from state: it shows loading while the status is
 * `InProgress` and closes itself once the status becomes `Saved`. It clears `visible` through its
 * dismiss callback.
 */
package com.valdetia.offering.desired.preference.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaModalBottomSheetState
import com.valdetia.common.presentation.compose.rememberImmediateFocusRequester
import com.valdetia.offering.desired.DesiredOfferingState
import com.valdetia.offering.desired.OfferingStartStatus
import com.valdetia.offering.desired.R
import com.valdetia.offering.desired.SavingSelectedPointStatus
import com.valdetia.offering.desired.common.CommonStateContent
import com.valdetia.offering.desired.preference.NonInteractiveBottomSheet
import com.valdetia.offering.desired.preference.PreferenceHeader

import components.PrimaryButton
import components.SecondaryButton
import components.SnappBoxModalBottomSheet

import theme.SnappBoxTheme

@Composable
internal fun FenvoLioPreStartPhase(
    state: DesiredOfferingState.PreStart,
    onSaveSelectedPointClick: (String) -> Unit,
    onStartReceivingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with `rememberSaveable`, so an open save sheet survives recreation. Only the suggestion
    // button sets it to true, and only the sheet's dismiss callback sets it back to false.
    var visible by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted spacer takes up the column's spare height and pushes the sheet to the
        // bottom. This only has an effect when the caller's modifier gives the column more height
        // than its content needs.
        Spacer(modifier = Modifier.weight(1f))

        NonInteractiveBottomSheet(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PreferenceHeader(title = stringResource(R.string.desired_destination))
                DesiredOfferingStrategyHint()

                // The suggestion shows only while the status is `Available`. Any other status
                // hides it, but an already open modal stays, because `visible` is tracked
                // separately.
                if (state.savingSelectedPointStatus == SavingSelectedPointStatus.Available) {
                    Spacer(Modifier.height(16.dp))
                    SuggestSavingSelectedPointButton(
                        onClick = { visible = true },
                        modifier = Modifier.testTag("saveFenvoLioButton"),
                    )
                }
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

            // The loading indicator follows `offeringStartStatus` and is active exactly while it
            // equals `Changing`.
            PrimaryButton(
                onClick = onStartReceivingClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("startDesiredOfferingButton"),
                isLoading = state.offeringStartStatus == OfferingStartStatus.Changing,
            ) {
                Text("Start receiving offers to your destination")
            }

            Spacer(Modifier.height(16.dp))
        }
    }

    // The common state content is placed after the column, as a sibling, rather than inside the
    // sheet. It receives the current value of `commonState`.
    CommonStateContent(state.commonState.value)

    // The modal is composed only while `visible` is true. The latest saving status is passed to it
    // on each recomposition, so it can react as the save progresses.
    if (visible) {
        SavePointBottomSheet(
            status = state.savingSelectedPointStatus,
            onSaveSelectedPointClick = { name ->
                onSaveSelectedPointClick(name)
            },
            onDismissRequest = { visible = false },
        )
    }
}

@Composable
internal fun DesiredOfferingStrategyHint(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.receive_offer_to_desired_destination),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SnappBoxTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.you_receive_destination_offers_first),
            color = SnappBoxTheme.colors.secondaryText,
            style = SnappBoxTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun SuggestSavingSelectedPointButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
    ) {
        Text(stringResource(R.string.save_this_destination))
    }
}

@Composable
internal fun SavePointBottomSheet(
    status: SavingSelectedPointStatus,
    onSaveSelectedPointClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet state is created here, outside the modal's content, so that the effect below can
    // animate this same sheet closed.
    val sheetState = rememberValdeTiaModalBottomSheetState()
    if (status == SavingSelectedPointStatus.Saved) {
        // Once the point is saved, animate the sheet away before dismissing it.
        LaunchedEffect(Unit) {
            sheetState.hide()
            onDismissRequest()
        }
    }

    SnappBoxModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // The text state is remembered inside the modal content. The modal leaves composition when
        // `visible` goes false, so each reopening starts with an empty field.
        val pointNameState = rememberTextFieldState()
        val focusRequester = rememberImmediateFocusRequester()
        // The focus requester is attached through this modifier chain, tying the field to the
        // requester returned by `rememberImmediateFocusRequester`.
        val pointNameTextFieldModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .focusRequester(focusRequester)
            .testTag("fenvoLioTitleInput")

        OutlinedTextField(
            state = pointNameState,
            modifier = pointNameTextFieldModifier,
            label = { Text(stringResource(R.string.destination_title)) },
            placeholder = { Text(stringResource(R.string.destination_title_hint)) },
            inputTransformation = InputTransformation.maxLength(100),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            lineLimits = TextFieldLineLimits.SingleLine,
        )

        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            onClick = {
                onSaveSelectedPointClick(pointNameState.text.trim().toString())
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag("confirmSaveFenvoLioButton"),
            enabled = pointNameState.text.isBlank().not(),
            isLoading = status == SavingSelectedPointStatus.InProgress,
        ) {
            Text(stringResource(R.string.save))
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
