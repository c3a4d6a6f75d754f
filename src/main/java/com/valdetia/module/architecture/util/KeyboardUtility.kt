/*
 * Shows or hides the soft keyboard for a view through the system input method service, doing
 * nothing when that service cannot be obtained.
 */
package com.valdetia.module.architecture.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtility {

    fun showKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.apply {
            // The view takes focus first, because the input method shows the keyboard for the
            // focused view.
            v.requestFocus()
            showSoftInput(v, 0)
        }
    }

    fun hideKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Returns false when the service is missing, when the hide call reports no change, or when
     * anything throws, so callers can rely on the result.
     */
    fun tryHideKeyboard(context: Context, v: View): Boolean {
        return try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
