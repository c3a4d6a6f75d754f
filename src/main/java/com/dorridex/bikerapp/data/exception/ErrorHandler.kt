/*
 * Shows an Error as a Snackbar or a Toast, holding a weak reference to the last one shown. Each
 * new call dismisses the previous one first, so this handler keeps at most one of each visible.
 * NetworkUnavailable errors show nothing.
 */
package com.dorridex.bikerapp.data.exception

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.extensions.toastError
import java.lang.ref.WeakReference

class ErrorHandler {

    private var weakSnack: WeakReference<Snackbar>? = null
    private var weakToast: WeakReference<Toast>? = null


    /**
     * The previous snackbar is dismissed even when no new one is shown, and the result is true in
     * every case.
     */
    fun handleError(error: Error, view: View?): Boolean {

        weakSnack?.get()?.dismiss()
        val snackbar = when (error) {
            is Error.NetworkUnavailable -> null
            else -> view?.snackbarError(error.message)
        }
        snackbar?.run { weakSnack = WeakReference(this) }
        return true
    }

    fun toastError(error: Error, view: View?): Boolean {
        weakToast?.get()?.cancel()
        val toast = when (error) {
            is Error.NetworkUnavailable -> null
            else -> view?.toastError(error.message)
        }
        toast?.run { weakToast = WeakReference(this) }
        return true
    }
}
