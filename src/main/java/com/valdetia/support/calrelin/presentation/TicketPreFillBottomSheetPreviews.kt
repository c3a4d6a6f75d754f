/*
 * Light and dark previews of TicketPreFillBottomSheet, one built from TicketFactory.createSubject
 * and one from createTicketSubject, each with no-op selection and dismiss callbacks, plus two
 * row-scoped button labels.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valdetia.common.presentation.StringRes
import strings.SupportStrings
import app.ticket.TicketFactory

@PreviewLightDark
@Composable
fun TicketPreFillBottomSheetPreview() {
    val subject = TicketFactory.createSubject()
    TicketPreFillBottomSheet(
        onSelected = {},
        onDismissRequest = {},
        subject = subject
    )
}

@PreviewLightDark
@Composable
fun TicketPreFillBottomSheetRelatedPreview() {
    val relatedSubject = TicketFactory.createTicketSubject()
    TicketPreFillBottomSheet(
        onSelected = {},
        onDismissRequest = {},
        subject = relatedSubject
    )
}

/**
 * As RowScope extensions, these labels can only be called inside a Row content lambda, such as a
 * button's. The close text comes from the shared common resources and the confirm text from the
 * support strings.
 */
@Composable
private fun RowScope.CloseButtonLabel() {
    Text(stringResource(StringRes.label_close))
}

@Composable
private fun RowScope.ConfirmButtonLabel() {
    Text(stringResource(SupportStrings.label_confirm_creating_ticket))
}
