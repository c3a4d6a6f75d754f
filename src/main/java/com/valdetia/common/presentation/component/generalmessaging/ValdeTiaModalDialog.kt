/*
 * Shows a modal dialog that hides itself when dismissed or when any of its buttons is clicked.
 * Visibility is held in remembered state inside the composable. The dialog's dismiss request and
 * each button's wrapped click handler set it to false. Caller content is drawn above the standard
 * title, message and button block inside an elevated card.
 */
package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.design.component.ElevatedCard as SnappBoxElevatedCard

@Composable
fun ValdeTiaMessageDialog(
    title: String,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    message: String? = null,
    positiveButton: ValdeTiaModalButton? = null,
    negativeButton: ValdeTiaModalButton? = null,
    neutralButton: ValdeTiaModalButton? = null
) {
    // Remembered without a key, and nothing sets it back to true, so once hidden the dialog stays
    // hidden while this call remains in composition.
    var visible by remember { mutableStateOf(true) }

    if (visible) {
        Dialog(onDismissRequest = { visible = false }) {
            // The caller's modifier styles the card, while the message block gets its own test-tag
            // and padding modifier.
            SnappBoxElevatedCard(modifier = modifier.fillMaxWidth()) {
                content()
                // One close action is shared by all three buttons, so any click runs that button's
                // own action and then hides the dialog.
                val onDismiss = { visible = false }
                ValdeTiaModalMessage(
                    title = title,
                    icon = icon,
                    modifier = Modifier.semantics {
                        // Exposes test tags as resource ids so UI automation tools can find the
                        // dialog's elements.
                        testTagsAsResourceId = true
                    }.padding(16.dp),
                    message = message,
                    positiveButton = positiveButton?.withCallback(onDismiss),
                    negativeButton = negativeButton?.withCallback(onDismiss),
                    neutralButton = neutralButton?.withCallback(onDismiss)
                )
            }
        }
    }
}

// Returns a copy of the button whose click runs its own action first and then the callback.
fun ValdeTiaModalButton.withCallback(callback: () -> Unit): ValdeTiaModalButton =
    copy(
        onClick = {
            onClick()
            callback()
        }
    )
