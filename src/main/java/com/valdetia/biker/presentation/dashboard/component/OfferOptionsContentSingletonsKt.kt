/*
 * Holds composable lambdas for offer-option icons and one rendering of OfferOptionsContent. The
 * content lambda builds an AutoAcceptConfig.Enabled with isUserEnabled false. It wraps that config
 * in an OfferOptions with three true flags and passes it along with isEnabled true. Each toggle
 * callback hands its new Boolean to a private function, and the two click callbacks call
 * parameterless ones. Drawable icons use Color.Unspecified to keep their own colors, while the
 * error and connection icons take theme colors.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.biker.DrawableResources
import com.valdetia.biker.presentation.dashboard.OfferOptions
import app.config.feature2.AutoAcceptConfig

object OfferOptionsContentSingletonsKt {
    /**
     * A Color.Unspecified tint makes Icon draw the painter in its own colors instead of tinting
     * it. The padding of 0.dp horizontal and 12.dp vertical adds 24.dp to the icon's height in
     * total.
     */
    val `trafficZoneIconLambda`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(DrawableResources.ic_traffic_zone),
                contentDescription = "Traffic zone icon",
                modifier =
                    Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 12.dp,
                    ),
                tint = Color.Unspecified,
            )
        }

    /**
     * OfferOptions is built positionally, so the three true values map to its constructor
     * parameters in declared order after the config. Reordering those parameters would change
     * which flags are set, with no compile error.
     */
    val `offerOptionsPreview`: @Composable () -> Unit = {
        // Sample configuration
        val config =
            AutoAcceptConfig.Enabled(
                title = "عنوان",
                enableDescription = "توضیحات 1",
                disableDescription = "توضیحات 2",
                warningDescription = "توضیحات 3",
                isUserEnabled = false,
            )

        // Initial state
        val initialState =
            OfferOptions(
                config,
                true,
                true,
                true,
            )

        OfferOptionsContent(
            isEnabled = true,
            offerOptions = initialState,
            onAutoAcceptToggle = { onFirstOptionChanged(it) },
            onBypassAirPollutionZoneToggle = { onSecondOptionChanged(it) },
            onBypassTrafficZoneToggle = { onThirdOptionChanged(it) },
            onConnectivityTroubleshootClick = { onFirstAction() },
            onDismiss = { onSecondAction() },
        )
    }

    /**
     * Receives the new value from onAutoAcceptToggle.
     */
    private fun onFirstOptionChanged(value: Boolean) {}

    /**
     * Receives the new value from onBypassAirPollutionZoneToggle.
     */
    private fun onSecondOptionChanged(value: Boolean) {}

    /**
     * Receives the new value from onBypassTrafficZoneToggle.
     */
    private fun onThirdOptionChanged(value: Boolean) {}

    /**
     * Called by onConnectivityTroubleshootClick.
     */
    private fun onFirstAction() {}

    /**
     * Called by onDismiss.
     */
    private fun onSecondAction() {}

    /**
     * Uses the same untinted drawing and 12.dp vertical padding as the traffic zone icon, but
     * draws the ic_co2_zone drawable.
     */
    val `airPollutionIconLambda` : @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_co2_zone),
            contentDescription = "Air pollution zone icon",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
            tint = Color.Unspecified,
        )
    }

    /**
     * A null contentDescription makes accessibility services skip this icon. The tint follows the
     * active theme's error color.
     */
    val `errorIconLambda` : @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Error,
            contentDescription = null,
            tint = AppTheme.colorScheme.error,
        )
    }

    /**
     * No tint is passed, so Icon falls back to its default tint, the current LocalContentColor.
     */
    val `autoAcceptIconLambda` : @Composable () -> Unit = {

        Icon(
            Icons.Outlined.Info, contentDescription = "Auto accept icon",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
        )
    }

    /**
     * Unlike the other icons drawn from a drawable here, this one has no padding, and its tint
     * comes from the theme's iconTint color.
     */
    val `connectionIconLambda` : @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_connection),
            contentDescription = "Connection icon",
            tint = AppTheme.colorScheme.iconTint
        )
    }
}
