/*
 * Wraps private composable content in lambda factories, so a details bottom sheet can take the
 * empty slot, showcase item, close icon and support text as slot parameters. Each call to a
 * factory returns a new lambda that draws the matching private content.
 */
package com.valdetia.incentive.presentation.presenter.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import app.incentives.PlanLabels

// Composable lambdas used by the details bottom sheet screen.
internal object DetailsBottomSheetComposables {

    fun emptyComposable(): @Composable () -> Unit = {
        emptyContent()
    }

    fun showcaseComposable(): @Composable BoxScope.() -> Unit = {
        showcaseContent()
    }

    fun closeIconComposable(): @Composable () -> Unit = {
        closeIconContent()
    }

    fun supportTextComposable(): @Composable RowScope.() -> Unit = {
        supportTextContent()
    }

}

/**
 * Draws nothing, for slots that must be filled but stay blank.
 */
@Composable
private fun emptyContent() {
}

@Composable
private fun showcaseContent() {
    ValdeTiaShowcaseItem(
        title = stringResource(PlanLabels.label_support_showcase_title),
        description = stringResource(PlanLabels.label_support_showcase_desc),
    )
}

@Composable
private fun closeIconContent() {
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = "Close",
    )
}

@Composable
private fun RowScope.supportTextContent() {
    Text(stringResource(PlanLabels.label_details_support))
}
