/*
 * ReleaseEffect runs block for a ReleasableState and then releases it even if block throws or is
 * cancelled; other states launch nothing.
 */
package com.valdetia.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private fun <T> readCachedValue(state: MutableState<T>): T = state.value

private fun <T> writeCachedValue(state: MutableState<T>, value: T) {
    state.value = value
}

@Composable
fun ScreenState.ReleaseEffect(block: suspend CoroutineScope.() -> Unit) {
    if (this is ScreenState.ReleasableState) {
        // The Unit key starts the effect once, not on each recomposition.
        LaunchedEffect(Unit) {
            try {
                block()
            } finally {
                this@ReleaseEffect.release()
            }
        }
    }
}
