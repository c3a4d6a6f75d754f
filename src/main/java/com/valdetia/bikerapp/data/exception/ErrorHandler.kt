package com.valdetia.bikerapp.data.exception

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.valdetia.bikerapp.common.extensions.showSnackbar
import com.valdetia.bikerapp.common.extensions.showToast
import java.lang.ref.WeakReference

class ErrorHandler {

    /**
     * Weak references, so the handler does not keep views alive.
     */
    private var weakSnack: WeakReference<Snackbar>? = null
    private var weakToast: WeakReference<Toast>? = null

    /**
     * @param view specifies the caller of this function, used to show [Snackbar]
     */
    fun handleError(error: Error, view: View?): Boolean {
        // The earlier snackbar is dismissed first, even when nothing new is shown, so at most one
        // is on screen.
        weakSnack?.get()?.dismiss()
        // Network-unavailable errors and a null view show nothing.
        val snack = if (error !is Error.NetworkUnavailable && view != null) {
            view.showSnackbar(error.message)
        } else null

        snack?.let { weakSnack = WeakReference(it) }
        // Returns true in every case.
        return true
    }

    /**
     * @param view specifies the caller of this function, used to show [Toast]
     */
    fun toastError(error: Error, view: View?): Boolean {
        weakToast?.get()?.cancel()
        val toast = if (error !is Error.NetworkUnavailable && view != null) {
            view.showToast(error.message)
        } else null

        toast?.let { weakToast = WeakReference(it) }
        return true
    }
}
