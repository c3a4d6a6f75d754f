@file:JvmName("RememberImmediateFocusRequesterKt")

package com.valdetia.common.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * Remembers a [FocusRequester] and requests focus on it once it enters the composition.
 */
@Composable
fun rememberImmediateFocusRequester(): FocusRequester {
    val focusRequester = remember { FocusRequester() }

    // Keyed on the remembered requester, so focus is requested once per entry into the
    // composition, not on every recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    return focusRequester
}
