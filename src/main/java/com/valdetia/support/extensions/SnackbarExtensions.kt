package com.valdetia.support.extensions

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] once the view has been laid out: at once when it already is, otherwise after its
 * next layout pass.
 */
fun View.runWhenLaidOut(action: () -> Unit) = doOnLayout { action() }

/**
 * How long, in milliseconds, a snackbar stays up for this message: long enough to read it, from
 * 2 seconds for a short message up to 10 seconds for a long one.
 */
fun String.snackbarDuration(): Int =
    (SNACKBAR_BASE_DURATION_MS + length * SNACKBAR_DURATION_PER_CHAR_MS)
        .coerceIn(SNACKBAR_MIN_DURATION_MS, SNACKBAR_MAX_DURATION_MS)

private const val SNACKBAR_BASE_DURATION_MS = 1000
private const val SNACKBAR_DURATION_PER_CHAR_MS = 60
private const val SNACKBAR_MIN_DURATION_MS = 2000
private const val SNACKBAR_MAX_DURATION_MS = 10000
