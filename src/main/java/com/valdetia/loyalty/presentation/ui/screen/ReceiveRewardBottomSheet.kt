/*
 * Shows a bottom sheet asking the user to confirm receipt of the reward in
 * uiState.selectedRewardUiModel, with the reward's image, name and instruction. Pressing the
 * confirm button sends a PostReceiveReward event with the reward id as a string through eventSink.
 * A dismiss request goes to onDismissClick instead. The caller's flags decide whether the sheet is
 * visible, whether it shows loading and whether back press closes it.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as NetworkImage
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet as ContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton as ModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberLoadingAwareBottomSheetState
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.loyalty.presentation.presenter.LoyaltyEvent
import com.valdetia.loyalty.presentation.presenter.ObdaTixState

import app.theme.AppTheme

import app.resources2.StringRes2 as StringRes
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

/**
 * isDismissible affects only back-press handling. onDismissRequest is wired to onDismissClick
 * whatever its value. isLoading feeds the sheet state rather than the content.
 */
@Composable
fun ReceiveRewardBottomSheet(
    uiState: ObdaTixState,
    isVisible: Boolean,
    eventSink: (LoyaltyEvent) -> Unit,
    onDismissClick: () -> Unit,
    isDismissible: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // darkTheme = false forces the light scheme whatever the system setting, so colors such as
    // imageBackground come from the light palette.
    AppTheme(darkTheme = false) {
        // Sets system bar appearance with both flags true for as long as this sheet is composed.
        SystemBarsAppearanceEffect(SystemBarAppearance(true, true))
        // The icon and title are left empty, so the reward details appear only in the content
        // column below. The sheet state is remembered with the current isLoading value.
        ContentBottomSheet(
            visible = isVisible,
            onDismissRequest = onDismissClick,
            modifier = modifier,
            icon = {},
            title = "",
            positiveButton =
                ModalButton(
                    title = stringResource(StringRes.label_confirm_receive_rewards),
                    // A missing reward is sent as id 0.
                    onClick = { eventSink(LoyaltyEvent.PostReceiveReward((uiState.selectedRewardUiModel?.id ?: 0L).toString())) },
                    colors = ButtonDefaults.buttonColors(),
                ),
            sheetState = rememberLoadingAwareBottomSheetState(isLoading = isLoading),
            dismissOnBackPress = isDismissible,
        ) {
            // Start alignment applies to the texts, while the image overrides it and centers
            // itself.
            Column(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With no selected reward the model is null, and the image loader gets nothing to
                // load.
                NetworkImage(
                    model = uiState.selectedRewardUiModel?.imageUrl,
                    modifier = Modifier
                        .size(90.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .align(Alignment.CenterHorizontally),
                    withBorder = false,
                    backgroundColor = AppTheme.colorScheme.imageBackground,
                )
                // The reward name fills the label_reward_name format string. If there is no
                // reward, the label_unknown text fills it instead.
                Text(
                    text = stringResource(StringRes.label_reward_name, uiState.selectedRewardUiModel?.name ?: stringResource(StringRes2.label_unknown)),
                    style =
                        AppTheme.legacyTypography.titleLarge.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 4.dp),
                )
                // The instruction is shown as-is, without a format string, and falls back to
                // label_unknown when there is no reward or no instruction.
                Text(
                    text = uiState.selectedRewardUiModel?.instruction ?: stringResource(StringRes2.label_unknown),
                    style = AppTheme.legacyTypography.bodyMedium,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                )
            }
        }
    }
}
