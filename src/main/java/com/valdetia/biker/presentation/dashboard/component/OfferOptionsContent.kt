/*
 * Renders the biker dashboard's offer-options bottom sheet from an OfferOptions snapshot and a set
 * of callbacks owned by the caller. Toggles report the user's choice through the callbacks and do
 * not change OfferOptions here, so the rows show new values only after the caller supplies a new
 * snapshot. Two local flags link the parts: one hides the main sheet on dismissal, and the other
 * shows a confirmation sheet between the auto-accept row and the call that turns auto-accept off.
 * While isEnabled is false, every toggle row is drawn in its loading state.
 */
package com.valdetia.biker.presentation.dashboard.component

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.config.feature2.AutoAcceptConfig
import app.theme.ValdeTiaTheme
import com.valdetia.biker.StringResources
import com.valdetia.biker.presentation.dashboard.OfferOptions
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberLoadingAwareBottomSheetState
import connectivity.reportTroubleshoot

/**
 * Draws one full-width tappable row with a leading icon, a one-line bold title and a trailing
 * chevron, and the whole row receives the click.
 */
@Composable
fun ConnectivityTroubleshootOptionRow(
    icon: @Composable () -> Unit,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 48dp minimum height keeps the touch target usable when the icon and the one-line title
    // are shorter than that.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .defaultMinSize(minHeight = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        // Weight 1f gives the title all the space left after the icon and chevron, so a long title
        // ends in an ellipsis and does not push the chevron off the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = ValdeTiaTheme.legacyTypography.titleSmall.copy(fontWeight = FontWeight.Bold),
        )
        // A null content description marks the chevron as decorative, so the title is the row's
        // only spoken label.
        Icon(imageVector = Icons.Rounded.ChevronLeft, contentDescription = null)
    }
}

/**
 * Composes the options sheet and the auto-accept warning sheet side by side. Both stay in
 * composition, and flags decide which one is visible.
 */
@Composable
fun OfferOptionsContent(
    isEnabled: Boolean,
    offerOptions: OfferOptions,
    onAutoAcceptToggle: (Boolean) -> Unit,
    onBypassAirPollutionZoneToggle: (Boolean) -> Unit,
    onBypassTrafficZoneToggle: (Boolean) -> Unit,
    onConnectivityTroubleshootClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts as true so the sheet shows as soon as this composable enters composition. Only
    // onDismissAction sets it to false.
    var isSheetVisible by remember { mutableStateOf(true) }
    // Only the auto-accept row sets this flag, and only while auto-accept is on. The warning
    // message is read with a safe cast, so if the config becomes Disabled while the warning is
    // open, the sheet shows no message.
    var isWarningVisible by remember { mutableStateOf(false) }

    val title = stringResource(StringResources.label_offer_options_title)
    val bottomSheetState = rememberLoadingAwareBottomSheetState(isEnabled)

    // Hides the sheet locally before calling onDismiss, so the sheet closes at once even if the
    // caller keeps this composable in composition. The onDismiss key means a new callback produces
    // a new lambda.
    val onDismissAction = remember(onDismiss) {
        {
            isSheetVisible = false
            onDismiss()
        }
    }

    // Main options sheet
    ValdeTiaContentBottomSheet(
        visible = isSheetVisible,
        onDismissRequest = onDismissAction,
        modifier = modifier,
        title = title,
        sheetState = bottomSheetState,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Auto Accept — only renders if config is Enabled
            when (val autoAcceptConfig = offerOptions.autoAcceptConfig) {
                is AutoAcceptConfig.Enabled -> {
                    // An enabled row shows enableDescription below it and a disabled row shows
                    // disableDescription, while the row's heading is always title.
                    val subTitle = if (autoAcceptConfig.isUserEnabled) autoAcceptConfig.enableDescription else autoAcceptConfig.disableDescription

                    // Turning auto-accept off asks for confirmation first
                    val onCheckedChange = remember(autoAcceptConfig, onAutoAcceptToggle) {
                        { checked: Boolean ->
                            if (autoAcceptConfig.isUserEnabled) {
                                // The switch's checked value is ignored and the current
                                // isUserEnabled decides instead. A switch that is on always goes
                                // through the warning and never calls onAutoAcceptToggle(false)
                                // directly.
                                isWarningVisible = true
                            } else {
                                // Turning auto-accept on needs no confirmation. The remember keys
                                // include autoAcceptConfig, so a new config rebuilds this lambda
                                // with the current isUserEnabled.
                                onAutoAcceptToggle(true)
                            }
                        }
                    }

                    // loading is the inverse of isEnabled and is passed to all three toggle rows.
                    // For example, isEnabled = false shows each of them as loading at once.
                    OfferOptionRow(
                        icon = OfferOptionsContentSingletonsKt.autoAcceptIconLambda,
                        title = autoAcceptConfig.title,
                        subtitle = subTitle,
                        checked = autoAcceptConfig.isUserEnabled,
                        onCheckedChange = onCheckedChange,
                        loading = !isEnabled
                    )
                    // This gap sits inside the Enabled branch, so it goes away with the row and
                    // leaves no empty space when auto-accept is Disabled.
                    Spacer(modifier = Modifier.height(height = 16.dp))
                }
                AutoAcceptConfig.Disabled -> {}
            }

            // Air Pollution Zone
            if (offerOptions.shouldShowZoneSettings) {
                // Both zone rows appear or disappear together based on shouldShowZoneSettings.
                // Unlike auto-accept, their switches pass the new value straight to the caller
                // without confirmation.
                OfferOptionRow(
                    icon = OfferOptionsContentSingletonsKt.airPollutionIconLambda,
                    title = stringResource(StringResources.label_offer_options_bypass_air_pollution_zone),
                    checked = offerOptions.shouldBypassAirPollutionZone,
                    onCheckedChange = onBypassAirPollutionZoneToggle,
                    loading = !isEnabled
                )
                Spacer(modifier = Modifier.height(height = 16.dp))

                // Traffic Zone
                OfferOptionRow(
                    icon = OfferOptionsContentSingletonsKt.trafficZoneIconLambda,
                    title = stringResource(StringResources.label_offer_options_bypass_traffic_zone),
                    checked = offerOptions.shouldBypassTrafficZone,
                    onCheckedChange = onBypassTrafficZoneToggle,
                    loading = !isEnabled
                )
            }
            // This spacer and the troubleshoot row are always shown, even when every option row
            // above is hidden.
            Spacer(modifier = Modifier.height(height = 8.dp))
            val connectivityTroubleshooting = stringResource(StringRes2.label_connectivity_troubleshoot)
            val onTransportConnectivityClick = remember(onConnectivityTroubleshootClick) {
                {
                    // The analytics event is reported first and control then passes to the caller.
                    // The bikerLocation extra records which sheet the click came from.
                    AnalyticsProvider.get().reportTroubleshoot("click on troubleshoot button") {
                        putString("bikerLocation", "offer options bottom sheet")
                    }
                    onConnectivityTroubleshootClick()
                }
            }
            ConnectivityTroubleshootOptionRow(
                OfferOptionsContentSingletonsKt.connectionIconLambda,
                connectivityTroubleshooting,
                onTransportConnectivityClick
            )
        }
    }

    // Warning shown before turning auto-accept off
    ValdeTiaMessageBottomSheet(
        visible = isWarningVisible,
        title = stringResource(StringResources.label_warning_turning_off_offer_options_auto_accept_title),
        onDismissRequest = { isWarningVisible = false },
        icon = OfferOptionsContentSingletonsKt.errorIconLambda,
        message = (offerOptions.autoAcceptConfig as? AutoAcceptConfig.Enabled)?.warningDescription,
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(StringRes2.label_confirm),
            onClick = remember(onAutoAcceptToggle) {
                {
                    // Only this positive button passes false to the caller. Dismissing the warning
                    // just clears isWarningVisible and leaves auto-accept on.
                    onAutoAcceptToggle(false)
                }
            },
        ),
        negativeButton =
            ValdeTiaModalButton.negative(
                title = stringResource(StringRes2.label_close),
            ),
    )
}
