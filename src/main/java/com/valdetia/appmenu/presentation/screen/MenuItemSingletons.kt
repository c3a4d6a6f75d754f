/*
 * Holds composable lambdas for previewing menu rows and the settings showcase target. One renders
 * MenuItemPlaceholder, one renders the CustomerSupport row with a click handler that does nothing,
 * and one shows a showcase item.
 */
package com.valdetia.appmenu.presentation.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.menu.StringIds
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem

internal object MenuItemSingletons {

    val previewDefaultLambda: @Composable () -> Unit = {
        previewDefault()
    }

    val previewMenuItemWithActionLambda: @Composable () -> Unit = {
        previewMenuItemWithAction()
    }

    val showcaseTargetLambda: @Composable BoxScope.() -> Unit = {
        showcaseTargetContent()
    }

    @Composable
    private fun previewDefault() {
        MenuItemPlaceholder()
    }

    @Composable
    private fun showcaseTargetContent() {
        // The title is an empty string, so only the resource-backed settings hint carries text.
        ValdeTiaShowcaseItem(
            title = "",
            description = stringResource(StringIds.click_here_to_see_settings),
        )
    }

    @Composable
    private fun previewMenuItemWithAction() {
        // Called with menu and onClick; CustomerSupport has no subtitle and no shimmer.
        MenuItem(menu = MenuItem.CustomerSupport, onClick = ::onItemAction)
    }

    private fun onItemAction() {
    }
}
