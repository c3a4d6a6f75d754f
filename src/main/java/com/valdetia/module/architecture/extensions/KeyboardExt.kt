package com.valdetia.module.architecture.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.valdetia.module.architecture.util.KeyboardUtility

/**
 * Keyboard extension functions for View and Fragment.
 */

/**
 * this method will hide the key board
 */
fun View.hideKeyboard() {
    // Uses the view's own context.
    KeyboardUtility.hideKeyboard(context, this)
}

/**
 * this method will show the key board
 */
fun View.showKeyboard() {
    // Uses the view's own context.
    KeyboardUtility.showKeyboard(context, this)
}

/**
 * this method will hide the key board
 */
fun Fragment.hideKeyboard() = (context to view)
        .takeIf { it.first != null && it.second != null }?.let { it.first?.let { it1 ->
    it.second?.let { it2 ->
        KeyboardUtility.hideKeyboard(it1, it2)
    }
} }

/**
 * this method will show the key board
 */
fun Fragment.showKeyboard() = (context to view)
        .takeIf { it.first != null && it.second != null }?.let { it.first?.let { it1 ->
    it.second?.let { it2 ->
        KeyboardUtility.showKeyboard(it1, it2)
    }
} }
