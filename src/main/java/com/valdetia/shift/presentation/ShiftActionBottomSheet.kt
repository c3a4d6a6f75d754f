/*
 * Shows a modal bottom sheet asking the user to confirm an action on one shift slot, with button
 * labels, colors and the event all chosen from content.shiftStep. The primary button goes through
 * sendShiftAction, which sends RemoveShift for a reserved slot or ReserveShift for an available
 * one to eventSink, each carrying content.slotId. The secondary button and a dismiss request both
 * call onDismissClick. The primary button does not, so hiding the sheet after an event depends on
 * the caller changing isVisible. The body shows the HTML description and a start-time line.
 */
package com.valdetia.shift.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalMessageDefaults
import com.valdetia.common.presentation.text.content
import com.valdetia.shift.presentation.model.ShiftStep
import app.core.constants.ShiftActionContent
import app.theme.dangerButtonColors
import com.valdetia.common.presentation.StringRes2

@Composable
fun ShiftActionBottomSheet(
    isVisible: Boolean,
    content: ShiftActionContent,
    eventSink: (ShiftEvent) -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = content.title
    // Each when here is used as a value, so it must cover every ShiftStep case; adding a case
    // requires a new branch in all four of them.
    val primaryTitle = when (content.shiftStep) {
        ShiftStep.RESERVED -> stringResource(ShiftStrings.label_cancel_shift)
        ShiftStep.AVAILABLE -> stringResource(ShiftStrings.label_reserve_shift)
    }
    // Cancelling a reserved slot uses danger colors, while reserving an available one keeps the
    // default button colors.
    val primaryColors = when (content.shiftStep) {
        ShiftStep.RESERVED -> ButtonDefaults.dangerButtonColors()
        ShiftStep.AVAILABLE -> ButtonDefaults.buttonColors()
    }
    val primaryAction = ValdeTiaModalButton(
        title = primaryTitle,
        colors = primaryColors,
        onClick = { sendShiftAction(content, eventSink) },
    )
    val secondaryTitle = when (content.shiftStep) {
        ShiftStep.RESERVED -> stringResource(StringRes2.label_got_it)
        ShiftStep.AVAILABLE -> stringResource(StringRes2.label_close)
    }
    // These colors are the reverse of the primary button's: for an available slot, the close
    // button is the danger-colored one.
    val secondaryColors = when (content.shiftStep) {
        ShiftStep.RESERVED -> ButtonDefaults.buttonColors()
        ShiftStep.AVAILABLE -> ButtonDefaults.dangerButtonColors()
    }
    val secondaryAction = ValdeTiaModalButton(
        title = secondaryTitle,
        colors = secondaryColors,
        onClick = onDismissClick,
    )
    ValdeTiaContentBottomSheet(
        visible = isVisible,
        modifier = modifier,
        onDismissRequest = onDismissClick,
        icon = ShiftActionBottomSheetComposables.iconLambda,
        title = title,
        positiveButton = primaryAction,
        negativeButton = secondaryAction,
        content = { ShiftActionBottomSheetContent(content) },
    )
}

/**
 * Both branches pass the same slotId; only the event type depends on the step, so a reserved slot
 * is released and an available one is claimed.
 */
private fun sendShiftAction(actionContent: ShiftActionContent, eventSink: (ShiftEvent) -> Unit) {
    when (actionContent.shiftStep) {
        ShiftStep.RESERVED -> eventSink(ShiftEvent.RemoveShift(actionContent.slotId))
        ShiftStep.AVAILABLE -> eventSink(ShiftEvent.ReserveShift(actionContent.slotId))
    }
}

@Composable
private fun ShiftActionBottomSheetContent(
    actionContent: ShiftActionContent,
) {
    // The modifier handed in by the sheet is not applied; the column uses its own padding.
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // desc is parsed as HTML, so its tags become styled spans rather than literal text.
        Text(
            text = AnnotatedString.fromHtml(actionContent.desc),
            style = ValdeTiaModalMessageDefaults.bodyTextStyle,
            lineHeight = 30.sp,
        )
        // Date and time slot are joined into a single format argument, so a date of "Mon 3" with a
        // slot reading "09:00" passes "Mon 3 | 09:00".
        Text(
            text = stringResource(
                ShiftStrings.message_start_time_is_x,
                "${actionContent.date} | ${actionContent.timeSlot.content()}",
            ),
        )
    }
}
