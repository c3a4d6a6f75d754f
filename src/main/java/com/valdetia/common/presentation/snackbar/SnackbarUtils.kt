@file:JvmName("SnackbarUtilsKt")

package com.valdetia.common.presentation.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.valdetia.common.presentation.text.UserMessage

/**
 * Suspends until the snackbar is dismissed or its action is taken, then resumes with the
 * SnackbarResult.
 */
suspend fun SnackbarHostState.showSnackbarMessage(snackbarMessage: SnackbarMessage): SnackbarResult =
    showSnackbar(snackbarMessage)

fun toSnackbarDuration(duration: UserMessage.Duration): SnackbarDuration = mapDuration(duration)

/**
 * SnackbarDuration.Indefinite is never produced here.
 */
fun mapDuration(duration: UserMessage.Duration): SnackbarDuration = when (duration) {
    UserMessage.Duration.Short -> SnackbarDuration.Short
    UserMessage.Duration.Long -> SnackbarDuration.Long
}
