/*
 * Lays out the dashboard's top row: a menu button first, then the balance button, then the inbox
 * button. DashboardTopBar derives one showcase key from three flags and wraps the menu button in
 * an outer IntroShowcase for that key. It also passes the balance flag to MenuButton, which has
 * its own inner IntroShowcase. Either showcase reports completion through the same
 * onShowcaseComplete callback, each with its own key.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.biker.R
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.showcase.domain.ShowcaseKey
import app.design.component.ExtendedFab
import app.model3.Currency
import inbox2.reportInboxInteraction
import strings.R as StringsR
import app.theme.ValdeTiaTheme
import analytics.reporting.AnalyticsProvider

@Suppress("LongParameterList")
@Composable
internal fun DashboardTopBar(
    unseenCount: Int,
    showInboxBadge: Boolean,
    showAppMenuButton: Boolean,
    showAppMenuButtonSetting: Boolean,
    showBalanceShowcase: Boolean,
    onUserInboxClick: () -> Unit,
    onShowBalanceClick: () -> Unit,
    onMenuClick: () -> Unit,
    onShowcaseComplete: (ShowcaseKey) -> Unit,
    balance: Currency?,
    modifier: Modifier = Modifier
) {
    // AppMenuButton takes priority over AppMenuButtonSetting. The setting step is held back while
    // the balance showcase is requested, so the outer and inner showcases never run together.
    // Example: false, true, true gives null, so only the inner showcase runs.
    val currentShowcaseKey = if (showAppMenuButton) ShowcaseKey.AppMenuButton
    else if (showAppMenuButtonSetting && !showBalanceShowcase) ShowcaseKey.AppMenuButtonSetting else null

    Row(
        modifier = modifier
            .heightIn(max = 72.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keying on the showcase key drops IntroShowcase's remembered state when the key changes.
        // For example, after AppMenuButton completes and the key becomes AppMenuButtonSetting, a
        // fresh showcase starts instead of reusing the finished one.
        key(currentShowcaseKey) {
            // Outside clicks are ignored here, so this showcase ends only through its own
            // completion, which calls back with the current key.
            IntroShowcase(
                currentShowcaseKey != null,
                { if (currentShowcaseKey != null) onShowcaseComplete(currentShowcaseKey) },
                dismissOnClickOutside = false
            ) {
                // The menu button becomes a showcase target only when a key is set; otherwise it
                // receives a plain Modifier.
                val showcaseModifier = if (currentShowcaseKey != null) {
                    // Index 0 is the only target this showcase has.
                    Modifier.introShowCaseTarget(0, valdeTiaShowcaseStyle()) {
                        // Here the key is either AppMenuButton or AppMenuButtonSetting, so the
                        // else branch shows the settings text.
                        if (currentShowcaseKey == ShowcaseKey.AppMenuButton) {
                            ValdeTiaShowcaseItem(
                                title = stringResource(R.string.label_app_menu_showcase_title),
                                description = stringResource(R.string.label_app_menu_showcase_description),
                            )
                        } else {
                            ValdeTiaShowcaseItem(
                                title = stringResource(StringsR.string.app_customization),
                                description = stringResource(StringsR.string.app_settings_description),
                            )
                        }
                    }
                } else {
                    Modifier
                }

                // The outer target modifier is applied to MenuButton's BadgedBox, so the outer
                // showcase highlights the badge area as well as the button.
                MenuButton(
                    onClick = onMenuClick,
                    showBadge = showInboxBadge,
                    modifier = showcaseModifier,
                    showShowcase = showBalanceShowcase,
                    onShowcaseComplete = { onShowcaseComplete(ShowcaseKey.AppMenuButtonLoyalty) }
                )
            }
        }
        BalanceButton(onShowBalanceClick, balance)
        // The analytics event, with the unseen count, is reported before the caller's inbox
        // handler runs.
        InboxButton(unseenCount, modifier = Modifier.testTag("dashboardInboxButton"), onClick = { AnalyticsProvider.get().reportInboxInteraction("click on top bar icon") { "unseen count" putInt unseenCount }; onUserInboxClick() })
    }
}

@Composable
private fun MenuButton(
    showBadge: Boolean,
    onClick: () -> Unit,
    showShowcase: Boolean,
    onShowcaseComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The badge shows no content. Its offset moves it 36dp left and 8dp down from the badge
    // position that BadgedBox assigns.
    BadgedBox(modifier = modifier, badge = {
        if (showBadge) {
            Badge(
                modifier = Modifier.offset(x = -36.dp, y = 8.dp),
                containerColor = ValdeTiaTheme.colorScheme.error,
                contentColor = ValdeTiaTheme.colorScheme.onError,
                content = {}
            )
        }
    }) {
        // Unlike the outer showcase, this one can be dismissed by clicking outside it, and it
        // always reports completion as AppMenuButtonLoyalty.
        IntroShowcase(
            showShowcase,
            { onShowcaseComplete() },
            dismissOnClickOutside = true
        ) {
            ExtendedFab(
                modifier = Modifier
                    .testTag("dashboardMenuButton")
                    .introShowCaseTarget(0, valdeTiaShowcaseStyle(), DashboardTopBarSingletons.introShowcaseTitleLambda),
                onClick = onClick,
                containerColor = ValdeTiaTheme.colorScheme.surface,
                text = {},
                icon = DashboardTopBarSingletons.menuLambda
            )
        }
    }
}
