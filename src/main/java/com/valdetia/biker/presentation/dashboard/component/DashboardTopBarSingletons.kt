/*
 * Defines slot content and four preset top-bar instances as properties of one singleton object.
 * Each property is a composable lambda created once, when the object is first accessed, so every
 * read returns the same instance. The four preset lambdas each render DashboardTopBar with fixed
 * sample values. Their callbacks are bound to private functions that return Unit, so taps and
 * showcase completion have no effect. The other three lambdas render a showcase title, a menu icon
 * and a badge icon.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model3.Currency
import com.valdetia.biker.StringResources
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem as ShowcaseItem
import com.valdetia.showcase.domain.ShowcaseKey

/**
 * Composable lambdas of [DashboardTopBar], created once and reused.
 */
object DashboardTopBarSingletons {
    /**
     * Both strings are resolved through stringResource during composition, so they follow the
     * resources active at that time.
     */
    val introShowcaseTitleLambda: @Composable BoxScope.() -> Unit =
        @Composable {
            ShowcaseItem(
                title = stringResource(StringResources.label_loyalty_showcase_title),
                description = stringResource(StringResources.label_loyalty_showcase_description)
            )
        }

    val menuLambda: @Composable () -> Unit =
        @Composable {
            // The content description is a fixed literal rather than a string resource.
            Icon(Icons.Rounded.Menu, contentDescription = "Menu button")
        }

    val badgeLambda: @Composable RowScope.() -> Unit =
        @Composable {
            // A null content description leaves this 14 dp circle without an accessibility label.
            Icon(Icons.Filled.Circle, modifier = Modifier.size(14.dp), contentDescription = null)
        }

    /**
     * The callbacks below are empty. Each preset gets its own group of four so that its function
     * references stay distinct.
     */
    private fun onDashboardPrimary() = Unit
    private fun onDashboardSecondary() = Unit
    private fun onDashboardTertiary() = Unit
    /**
     * The key is ignored. The Suppress annotation only silences the unused-parameter warning.
     */
    private fun onLoyaltyShowcaseKey(
        @Suppress("UNUSED_PARAMETER") key: ShowcaseKey
    ) = Unit

    private fun onWalletPrimary() = Unit
    private fun onWalletSecondary() = Unit
    private fun onWalletTertiary() = Unit
    private fun onWalletShowcaseKey(
        @Suppress("UNUSED_PARAMETER") key: ShowcaseKey
    ) = Unit

    private fun onRatingPrimary() = Unit
    private fun onRatingSecondary() = Unit
    private fun onRatingTertiary() = Unit
    private fun onRatingShowcaseKey(
        @Suppress("UNUSED_PARAMETER") key: ShowcaseKey
    ) = Unit

    private fun onPromoPrimary() = Unit
    private fun onPromoSecondary() = Unit
    private fun onPromoTertiary() = Unit
    private fun onPromoShowcaseKey(
        @Suppress("UNUSED_PARAMETER") key: ShowcaseKey
    ) = Unit

    val dashboardShowcaseTargetLambda: @Composable () -> Unit =
        @Composable {
            // The three unnamed false values bind by position to DashboardTopBar's third, fourth
            // and fifth parameters. Reordering those parameters there would silently change what
            // they mean here. This preset shows five unseen items with the badge on and a balance
            // of 100000.0.
            DashboardTopBar(
                unseenCount = 5,
                showInboxBadge = true,
                false,
                false,
                false,
                onUserInboxClick = ::onDashboardPrimary,
                onShowBalanceClick = ::onDashboardSecondary,
                onMenuClick = ::onDashboardTertiary,
                onShowcaseComplete = ::onLoyaltyShowcaseKey,
                balance = Currency(100000.0)
            )
        }

    val promoShowcaseTargetLambda: @Composable () -> Unit =
        @Composable {
            // This preset has a null balance, 10 unseen items and the badge on.
            DashboardTopBar(
                unseenCount = 10,
                showInboxBadge = true,
                false,
                false,
                false,
                onUserInboxClick = ::onPromoPrimary,
                onShowBalanceClick = ::onPromoSecondary,
                onMenuClick = ::onPromoTertiary,
                onShowcaseComplete = ::onPromoShowcaseKey,
                balance = null
            )
        }

    val walletShowcaseTargetLambda: @Composable () -> Unit =
        @Composable {
            // Zero unseen items with the badge off, but with the same 100000.0 balance as the
            // dashboard preset.
            DashboardTopBar(
                unseenCount = 0,
                showInboxBadge = false,
                false,
                false,
                false,
                onUserInboxClick = ::onWalletPrimary,
                onShowBalanceClick = ::onWalletSecondary,
                onMenuClick = ::onWalletTertiary,
                onShowcaseComplete = ::onWalletShowcaseKey,
                balance = Currency(100000.0)
            )
        }

    val ratingShowcaseTargetLambda: @Composable () -> Unit =
        @Composable {
            // The arguments match the promo preset exactly. The only difference is the rating
            // callback references.
            DashboardTopBar(
                unseenCount = 10,
                showInboxBadge = true,
                false,
                false,
                false,
                onUserInboxClick = ::onRatingPrimary,
                onShowBalanceClick = ::onRatingSecondary,
                onMenuClick = ::onRatingTertiary,
                onShowcaseComplete = ::onRatingShowcaseKey,
                balance = null
            )
        }
}
