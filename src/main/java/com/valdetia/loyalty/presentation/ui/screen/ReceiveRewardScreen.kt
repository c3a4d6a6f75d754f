/*
 * Renders the detail page for the reward in ObdaTixState.selectedRewardUiModel: a banner, a card
 * with the coin requirement, the reward name and a usage description, all in one scrolling column
 * inside a Scaffold. The top bar shows the coin balance from propertyCoin. The bottom button only
 * flips a local flag, and that flag decides whether ReceiveRewardBottomSheet is visible. Every
 * other interaction leaves through eventSink or onBackPress, and pending user messages go to the
 * snackbar host and are reported back once shown.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.AppDivider
import app.design.component.Button
import app.resources2.DrawableRes
import com.valdetia.common.presentation.StringRes2
import app.resources2.StringRes2 as LoyaltyStrings
import app.theme.AppTheme
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.ValdeTiaImageLoader as RemoteImage
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.loyalty.presentation.presenter.LoyaltyEvent
import com.valdetia.loyalty.presentation.presenter.ObdaTixState
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

/**
 * Apart from sheetVisibility, every value shown comes from uiState, so the caller must supply a
 * new state to change the page. The modifier reaches only the Scaffold, not the sheet composed
 * after it.
 */
@Composable
fun ReceiveRewardScreen(
    snackbarHostState: SnackbarHostState,
    uiState: ObdaTixState,
    onBackPress: () -> Unit,
    eventSink: (LoyaltyEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold, the sheet and the message effect are all composed inside this AppTheme call,
    // as siblings rather than inside Scaffold slots.
    AppTheme(false) {
        // rememberSaveable keeps the open or closed flag through recomposition and through saved
        // instance state, and a Boolean needs no custom Saver. It starts false, so the sheet is
        // closed when the screen is first entered.
        var sheetVisibility by rememberSaveable { mutableStateOf(false) }
        SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))
        // Scaffold measures topBar and bottomBar and passes their sizes to content as
        // innerPadding. That is why the content column applies innerPadding before its own 16dp
        // vertical padding.
        Scaffold(
            modifier = modifier,
            topBar = {
                BasicTopAppBar(
                    title = stringResource(id = LoyaltyStrings.label_receive_reward),
                    onBackPress = onBackPress,
                    customActions = {
                        val customShape = RoundedCornerShape(20.dp)

                        Row(
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .border(
                                    width = 2.dp,
                                    color = ValdeTiaTheme.colorScheme.outline,
                                    shape = customShape
                                )
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // padding is applied after size, so it cuts into the 16dp box. The
                            // coin is drawn in a 12dp by 16dp area, with 2dp empty on each side.
                            Image(
                                painter = painterResource(DrawableRes.ic_coin),
                                contentDescription = "Img coin",
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(
                                        horizontal = 2.dp
                                    )
                            )
                            // propertyCoin is shown exactly as given, with no formatting here, so
                            // any grouping or unit must already be in the string.
                            Text(
                                text = uiState.propertyCoin,
                                style = ValdeTiaTheme.legacyTypography.labelLarge.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlign = TextAlign.Center
                            )
                            // No tint is passed, so the Material3 Icon takes its colour from
                            // LocalContentColor at this point.
                            Icon(
                                imageVector = Icons.Default.AccountBalanceWallet,
                                contentDescription = "Img wallet"
                            )
                        }
                    }
                )
            },
            bottomBar = {
                Column(
                    modifier = Modifier.navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The divider is the first child of the bottom bar column, so it runs along
                    // the top edge of the fixed bottom area, above the button.
                    AppDivider(color = ValdeTiaTheme.colorScheme.divider)
                    // The click only sets the local flag to true and sends nothing to eventSink.
                    // Any reward event has to come from ReceiveRewardBottomSheet, which is given
                    // eventSink. Tapping again while the sheet is open leaves the flag true.
                    Button(
                        onClick = {
                            sheetVisibility = true
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, start = 20.dp, end = 20.dp, bottom = 8.dp),
                        content = {
                            Text(text = stringResource(id = LoyaltyStrings.label_receive_reward))
                        }
                    )
                }
            },
            content = { innerPadding ->
                val reward = uiState.selectedRewardUiModel
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(vertical = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When no reward is selected, bannerUrl is passed as null and the loader
                    // decides what to draw. The fixed 148dp height keeps the same space reserved
                    // either way.
                    RemoteImage(
                        reward?.bannerUrl,
                        Modifier
                            .fillMaxWidth()
                            .height(148.dp),
                        false
                    )
                    // offset moves the card 24dp up, over the banner's bottom edge, but does not
                    // change its layout slot. The name below is still placed as if the card were
                    // not moved, so the visible gap above the name is its 24dp top padding plus
                    // the 24dp the card vacated.
                    Card(
                        modifier = Modifier.offset(y = -(24.dp)),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = ValdeTiaTheme.colorScheme.surface
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 4.dp
                        )
                    ) {
                        // The 4dp spacing separates the label, the coin and the number, while the
                        // card's own padding keeps them 20dp from its rounded sides.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = LoyaltyStrings.label_requirement_coin),
                                style = ValdeTiaTheme.legacyTypography.labelLarge.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlign = TextAlign.Center
                            )
                            // This coin uses the same size and padding as the top bar coin, so
                            // both draw at 12dp by 16dp.
                            Image(
                                painter = painterResource(DrawableRes.ic_coin),
                                contentDescription = "Img coin",
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(
                                        horizontal = 2.dp
                                    )
                            )
                            // With no selected reward the value falls back to 0L, so the card
                            // reads "0" instead of staying blank. Long.toString adds no
                            // separators: a requirement of 1500 shows as "1500".
                            Text(
                                text = (uiState.selectedRewardUiModel?.requiredCoin ?: 0L).toString(),
                                style = ValdeTiaTheme.legacyTypography.labelLarge.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // The common StringRes2.label_unknown, not the loyalty string set, fills the
                    // title whenever the name lookup yields null, including when no reward is
                    // selected.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                        text = uiState.selectedRewardUiModel?.name ?: stringResource(
                            id = com.valdetia.common.presentation.StringRes2.label_unknown
                        ),
                        style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The 24dp vertical padding on the divider puts equal space between the name
                    // above and the usage heading below.
                    AppDivider(
                        modifier = Modifier
                            .padding(vertical = 24.dp),
                        color = ValdeTiaTheme.colorScheme.divider
                    )
                    // The heading always comes from a string resource, so it shows even when the
                    // description below falls back.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = stringResource(id = LoyaltyStrings.label_usage_guide),
                        style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The description uses the same null fallback as the name, so a missing reward
                    // shows label_unknown under both the title and the usage guide.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                        text = uiState.selectedRewardUiModel?.description
                            ?: stringResource(id = com.valdetia.common.presentation.StringRes2.label_unknown),
                        style = ValdeTiaTheme.legacyTypography.bodyLarge
                    )

                }
            }
        )
        // Sheet opened by the bottom button, closed through dismissSheet
        ReceiveRewardBottomSheet(
            uiState,
            sheetVisibility,
            eventSink,
            onDismissClick = {
                sheetVisibility = false
            },
            false,
            isLoading = uiState.isLoading
        )
        // The effect gets the current userMessages list together with the snackbarHostState passed
        // in. Each message it reports back is forwarded as LoyaltyEvent.UserMessageShown, which is
        // how this screen tells the presenter that a message has been seen.
        ShowingMessageListEffect(uiState.userMessages, snackbarHostState) {
            // it is the message item handed back by the effect, forwarded unchanged, so the
            // presenter can match it against the entries in userMessages.
            eventSink(LoyaltyEvent.UserMessageShown(it))
        }
    }
}
