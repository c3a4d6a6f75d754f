/*
 * Plugs into Compose as a TextToolbar that reports its status as Hidden on every query and draws
 * no copy, paste, cut or select-all menu. Both showMenu overloads end without drawing anything
 * here.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * Text toolbar that stays hidden and never shows a menu.
 */
internal object HiddenTextToolbar : TextToolbar {
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden

    /**
     * Nothing is ever shown, so there is nothing to hide.
     */
    override fun hide() {}

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
    }

    /**
     * Hands all callbacks, autofill included, to the interface's default implementation instead of
     * handling them here.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?,
    ) {
        super.showMenu(
            rect = rect,
            onCopyRequested = onCopyRequested,
            onPasteRequested = onPasteRequested,
            onCutRequested = onCutRequested,
            onSelectAllRequested = onSelectAllRequested,
            onAutofillRequested = onAutofillRequested
        )
    }
}
