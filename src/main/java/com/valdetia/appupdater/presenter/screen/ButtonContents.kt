/*
 * Holds reusable row content for a button: one text label taken from the refuse-and-exit string
 * resource, resolved at composition.
 */
package com.valdetia.appupdater.presenter.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

object ButtonContents {
    val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.label_refuse_and_exit_app))
    }
}
