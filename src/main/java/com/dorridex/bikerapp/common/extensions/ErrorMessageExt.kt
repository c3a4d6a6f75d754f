package com.dorridex.bikerapp.common.extensions

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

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
