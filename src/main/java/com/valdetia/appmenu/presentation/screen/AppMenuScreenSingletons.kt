/*
 * Holds composable lambdas that render AppMenuScreen in two sample states, plus the content shown
 * at the profile showcase target. Each preview builds a fixed menu list and an AppMenuUiState with
 * biker info from createDefault(). It then wires every callback to a handler with an empty body,
 * so taps and intents do nothing. The two previews differ in the referral item (a code without
 * shimmer versus shimmer without a code), in whether isLoading is set, and in where the rating
 * comes from.
 */
package com.valdetia.appmenu.presentation.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import biker.createDefault
import app.menu.StringIds
import app.model3.Rating
import com.valdetia.appmenu.presentation.presenter.AppMenuIntent
import com.valdetia.appmenu.presentation.presenter.AppMenuUiState
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem

/**
 * As an object, its lambda vals are created once and the same instances are returned on every
 * access.
 */
internal object AppMenuScreenSingletons {

    val previewWithShowcaseLambda: @Composable () -> Unit = {
        previewWithShowcase()
    }

    val previewWithReferralLambda: @Composable () -> Unit = {
        previewWithReferral()
    }

    /**
     * The BoxScope receiver lets this be passed where box-scoped content is expected; it only
     * delegates to introShowcaseTargetContent.
     */
    val showcaseTargetLambda: @Composable BoxScope.() -> Unit = {
        introShowcaseTargetContent()
    }

    @Composable
    private fun introShowcaseTargetContent() {
        // Title and description both come from string resources, so they are resolved against the
        // current configuration at composition.
        ValdeTiaShowcaseItem(
            title = stringResource(StringIds.label_app_menu_profile_showcase_title),
            description = stringResource(StringIds.label_app_menu_profile_showcase_description),
        )
    }

    @Composable
    private fun previewWithReferral() {
        // The referral code "123123" is not blank, so MenuItem.Referral formats it through
        // label_menu_referral_code into the item's subtitle, with showShimmer false.
        val menuItems =
            listOf(
                MenuItem.ConnectivityTroubleshoot,
                MenuItem.Settings(shouldShowcase = false),
                MenuItem.Referral(
                    message = "اسنپ\u200cباکس رو نصب کن!",
                    isShimmerVisible = false,
                    referralCode = "123123",
                ),
                MenuItem.AboutUs,
            )

        // isLoading is set to false explicitly, and the rating is built from the text "2.3"
        // instead of being taken from the default biker info.
        AppMenuScreen(
            uiState =
            AppMenuUiState(
                menuItems = menuItems,
                bikerInfo = createDefault(),
                isLoading = false,
                remainingTimeMessage = "کمپین به آغاز پایان خود نزدیک شده است",
            ),
            eventSink = ::onProfileAction,
            snackbarHostState = SnackbarHostState(),
            onMenuItemClick = ::onMenuItemTap,
            onLoyaltyClick = ::onShareClick,
            obdaTixHighlighted = false,
            onBackPress = ::onInviteClick,
            onProfileClick = ::onLearnMoreClick,
            onNavigateToSupport = ::onReferralClick,
            bikerRating = Rating.create("2.3"),
        )
    }

    @Composable
    private fun previewWithShowcase() {
        // Referral has no code, so its subtitle stays null, and isShimmerVisible = true sets
        // showShimmer on the item.
        val menuItems =
            listOf(
                MenuItem.ConnectivityTroubleshoot,
                MenuItem.Settings(shouldShowcase = false),
                MenuItem.Referral(message = "اسنپ\u200cباکس رو نصب کن!", isShimmerVisible = true),
                MenuItem.AboutUs,
            )

        // isLoading is left at AppMenuUiState's default, and bikerRating is read from a separate
        // createDefault() call rather than from the bikerInfo instance.
        AppMenuScreen(
            uiState =
            AppMenuUiState(
                menuItems = menuItems,
                bikerInfo = createDefault(),
                remainingTimeMessage = "کمپین به پایان آغاز خود نزدیک شده است",
            ),
            eventSink = ::onSupportAction,
            snackbarHostState = SnackbarHostState(),
            onMenuItemClick = ::onMenuItemClick,
            onLoyaltyClick = ::onHelpClick,
            obdaTixHighlighted = false,
            onBackPress = ::onLogoutClick,
            onProfileClick = ::onEditProfileClick,
            onNavigateToSupport = ::onRateAppClick,
            bikerRating = createDefault().rating,
        )
    }

    /**
     * Every handler from here to the end has an empty body, so each preview callback wired to one
     * has no effect.
     */
    private fun onSupportAction(action: AppMenuIntent) {
    }

    private fun onLearnMoreClick() {
    }

    private fun onReferralClick() {
    }

    private fun onRateAppClick() {
    }

    private fun onInviteClick() {
    }

    private fun onEditProfileClick() {
    }

    private fun onShareClick() {
    }

    private fun onLogoutClick() {
    }

    private fun onHelpClick() {
    }

    private fun onMenuItemClick(menuItem: MenuItem) {
    }

    private fun onMenuItemTap(menuItem: MenuItem) {
    }

    private fun onProfileAction(action: AppMenuIntent) {
    }
}
