package com.dorridex.bikerapp.common.extensions

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.valdetia.bikerapp.R

/**
 * Shows an error message in a snackbar on this view, and returns the snackbar.
 */
fun View.snackbarError(message: String): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { it.show() }

/**
 * Shows an error message in a toast over this view's window, and returns the toast.
 */
fun View.toastError(message: String): Toast =
    Toast.makeText(context, message, Toast.LENGTH_LONG).also { it.show() }

/**
 * Shows a success message in a snackbar on this view for [duration] ms (a Snackbar length code by
 * default), and returns the snackbar.
 */
fun View.snackBarSuccess(message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    Snackbar.make(this, message, duration).also { it.show() }

/**
 * Shows the no-internet message until dismissed; tapping it opens the device's network settings.
 */
fun View.snackbarNetworkError(): Snackbar =
    Snackbar.make(this, context.getString(R.string.message_no_internet_connection), Snackbar.LENGTH_INDEFINITE)
        .also { snackbar ->
            snackbar.view.setOnClickListener { context.openInternetSettings() }
            snackbar.show()
        }
