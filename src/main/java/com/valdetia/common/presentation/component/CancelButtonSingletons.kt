package com.valdetia.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the cancel button.
 */
object CancelButtonSingletons {

    /**
     * Created once and shared, so every cancel button reuses one close-icon lambda.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Cancel")
    }

    val cancelButtonLambda: @Composable () -> Unit = {
        CancelButton(onClick = ::onCancelClick)
    }

    /**
     * Does nothing, so clicking this cancel button has no effect.
     */
    fun onCancelClick() = Unit
}
