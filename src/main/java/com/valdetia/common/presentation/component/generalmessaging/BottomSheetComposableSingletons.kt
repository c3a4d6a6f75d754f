package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas created once, so every composition reuses the same instance instead
 * of allocating a new one.
 */
object BottomSheetComposableSingletons {

    val emptyContent: @Composable () -> Unit = {}

    val placeholderContent: @Composable () -> Unit = {}

    val dragHandleContent: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    val closeIconContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Close")
    }

    val sampleContentWithButton: @Composable () -> Unit = {
        val positiveButton = ValdeTiaModalButton.positive("\u0628\u0644\u0647", onClick = ::onPositiveClick)
        ValdeTiaMessageBottomSheet(
            visible = true,
            title = "\u0639\u0646\u0648\u0627\u0646 \u0632\u06cc\u0631 \u0645\u062a\u0646 \u062a\u0633\u062a\u06cc \u0627\u0633\u062a",
            onDismissRequest = ::onDismissRequest,
            icon = closeIconContent,
            message = " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u060c \u06a9\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.",
            positiveButton = positiveButton,
        )
    }

    /**
     * No-op callbacks: the sample's buttons do nothing when pressed.
     */
    fun onPositiveClick() = Unit

    fun onDismissRequest() = Unit
}
