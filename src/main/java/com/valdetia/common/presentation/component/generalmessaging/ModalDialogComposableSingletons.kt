package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds the dialog's empty, icon and sample content as shared composable lambdas built once per
 * process.
 */
object ModalDialogComposableSingletons {

    val emptyContent: @Composable () -> Unit = {}

    val infoIconContent: @Composable () -> Unit = {
        // A null description marks the icon as decorative for accessibility.
        Icon(imageVector = Icons.Rounded.Info, contentDescription = null)
    }

    val sampleDialogContent: @Composable () -> Unit = {
        // All three buttons keep their default click handlers, so this sample has no remembered
        // callbacks, unlike the bottom sheet sample.
        val positiveButton = ValdeTiaModalButton.positive("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647")
        val negativeButton = ValdeTiaModalButton.negative("\u062e\u06cc\u0631")
        val neutralButton = ValdeTiaModalButton.neutral("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")
        ValdeTiaMessageDialog(
            title = "\u0639\u0646\u0648\u0627\u0646 \u0632\u06cc\u0631 \u0645\u062a\u0646 \u062a\u0633\u062a\u06cc \u0627\u0633\u062a",
            icon = infoIconContent,
            message = " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u060c \u06a9\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.",
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            neutralButton = neutralButton,
        )
    }
}
