/*
 * Shows or hides the soft keyboard through KeyboardUtility for a view or for a fragment's root
 * view.
 */
package com.valdetia.baraneh.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.valdetia.module.architecture.util.KeyboardUtility

fun View.hideKeyboard() {
    KeyboardUtility.hideKeyboard(context, this)
}

fun View.showKeyboard() {
    KeyboardUtility.showKeyboard(context, this)
}

/**
 * Returns null and does nothing when the fragment has no context or no view, such as before its
 * view is created.
 */
fun Fragment.hideKeyboard(): Unit? {
    return context?.let { c ->
        view?.let { v ->
            KeyboardUtility.hideKeyboard(c, v)
        }
    }
}

fun Fragment.showKeyboard(): Unit? {
    return context?.let { c ->
        view?.let { v ->
            KeyboardUtility.showKeyboard(c, v)
        }
    }
}
