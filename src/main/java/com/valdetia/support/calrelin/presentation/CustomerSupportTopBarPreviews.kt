/*
 * Previews and small pieces for the support top bar. A light and dark preview renders
 * CustomerSupportTopBar with a fixed title and no-op callbacks, and two internal composables
 * supply a back arrow and a row-scoped label for the user's tickets.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valdetia.support.R.string as SupportStrings

@PreviewLightDark
@Composable
private fun CustomerSupportTopBarPreview() {
    CustomerSupportTopBar(
        title = "موضوع پیام",
        onBackPress = {},
        onAction = {}
    )
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts, so it points backward in either
 * direction.
 */
@Composable
internal fun BackIcon(){
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
        contentDescription = "Back"
    )
}

@Composable
internal fun RowScope.MyTicketsLabel() {
    Text(stringResource(SupportStrings.label_my_tickets))
}
