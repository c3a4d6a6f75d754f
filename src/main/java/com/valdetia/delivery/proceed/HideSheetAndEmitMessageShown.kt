/*
 * Hides the sheet and then reports the message as shown, so the event fires only after hide()
 * returns.
 */
package com.valdetia.delivery.proceed

import androidx.compose.material3.SheetState

internal suspend fun hideSheetAndEmitMessageShown(
    sheetState: SheetState,
    eventSink: (DeliveryAction) -> Unit,
    message: DeliveryStatusChangedMessage,
) {
    sheetState.hide()
    // If the hide is cancelled, this line is never reached and no event is sent.
    eventSink(DeliveryAction.DeliveryStatusChangeMessageShown(message))
}
