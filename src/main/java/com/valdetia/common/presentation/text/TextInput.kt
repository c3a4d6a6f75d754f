/*
 * Adds digit filtering after this transformation, so the receiver runs first and its output is
 * then filtered.
 */
package com.valdetia.common.presentation.text

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.then

fun InputTransformation.digitsOnly(): InputTransformation {
    return this.then(DigitsOnlyInputTransformation())
}
