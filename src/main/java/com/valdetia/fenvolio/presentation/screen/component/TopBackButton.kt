/*
 * Shows a floating action button holding the design system's back-arrow drawable, sized to the
 * small FAB dimension, and passes clicks straight to the caller's onClick.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import app.design.component.Fab

@Composable
fun TopBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The image's content description is an empty string, so no label is supplied for it.
    Fab(
        onClick = onClick,
        modifier = modifier,
        content = {
            Image(
                painter = painterResource(id = app.designres.R.drawable.nav_back),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(app.designres.R.dimen.fab_size_small)),
            )
        },
    )
}
