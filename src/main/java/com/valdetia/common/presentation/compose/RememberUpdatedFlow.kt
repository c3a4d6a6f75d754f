@file:JvmName("RememberUpdatedFlowKt")

package com.valdetia.common.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.Flow

@Composable
fun <T> rememberUpdatedFlow(value: T): Flow<T> {
    // The state is refreshed with the newest value on every composition, while the flow below
    // is created only once.
    val state = rememberUpdatedState(value)
    // The flow is kept across recompositions, so collectors keep one subscription and read the
    // latest value through the state.
    return remember { snapshotFlow { currentValue(state) } }
}

fun <T> currentValue(state: State<T>): T = state.value
