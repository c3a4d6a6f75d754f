package com.valdetia.bikerapp.common.extensions

import android.view.View

/**
 * SnackbarNetworkErrorClick is an implementation of network error click event and opens up device
 * network settings if user click on to the internet connection error snackbar,
 * @param snackbarNetworkError as snackbar view.
 */
private class SnackbarNetworkErrorClick(
    private val snackbarNetworkError: View
) : (View) -> Unit {
    /**
     * The tapped view is ignored. Settings open from the stored snackbar view's context.
     */
    override fun invoke(view: View) = view.onClick(snackbarNetworkError)

    /**
     * onClick is a simple implementation of network error view so if user taps,
     * system network settings opens up.
     */
    private fun View.onClick(view: View) =
        view.context.openNetworkSettings()
}
