package com.dorridex.bikerapp.common.extensions

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.valdetia.bikerapp.R
import widget.FabButtonConfig

/**
 * Draws the dashboard's desired-destination button in [state]: while loading it shows and runs
 * [loadingIcon]; otherwise the destination icon, activated while a desired destination is on.
 */
fun updateUIState(
    fab: ExtendedFloatingActionButton,
    loadingIcon: AnimatedVectorDrawableCompat?,
    state: FabButtonConfig?
) {
    state ?: return
    fab.isActivated = state.isActive
    if (state.isLoading && loadingIcon != null) {
        fab.icon = loadingIcon
        loadingIcon.start()
    } else {
        loadingIcon?.stop()
        fab.setIconResource(R.drawable.ic_favorite_destination_selector)
    }
}
