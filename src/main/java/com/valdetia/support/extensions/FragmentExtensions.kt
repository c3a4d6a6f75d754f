/*
 * Hides the soft keyboard through KeyboardUtility, skipping it when the context or view is null.
 */
package com.valdetia.support.extensions

import androidx.fragment.app.Fragment
import com.valdetia.module.architecture.util.KeyboardUtility

fun Fragment.hideKeyboard() = context?.let { context ->
    view?.let {
        KeyboardUtility.hideKeyboard(context, it)
    }
}
