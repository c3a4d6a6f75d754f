/*
 * Holds reusable Compose content for the ticket form-completion screen as lambda values in a
 * single object. The icon, label and button-text slots can be passed straight into component
 * parameters. The last two values render FormCompletionContent with fixed
 * CalreLinStep.FormCompletion data and empty callbacks, so the screen can be shown without real
 * state.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource

import app.ticket.TicketFactory

import com.valdetia.support.calrelin.presentation.presenter.CalreLinStep

import resources.R

/**
 * Each val is set once when the object is initialized, so every access returns the same lambda
 * instance.
 */
object FormCompletionContentSingletons {
    /**
     * The attach icon is tilted 30 degrees. Its null contentDescription marks it as decorative for
     * accessibility services.
     */
    val attachIconLambda: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.rotate(30f),
            imageVector = Icons.Rounded.AttachFile,
            contentDescription = null,
        )
    }

    /**
     * The alpha is taken from the surrounding LocalContentColor at composition, so the label dims
     * whatever color the enclosing component supplies, for example to 60% opacity.
     */
    val descriptionLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.label_ticket_description),
            color = LocalContentColor.current.copy(alpha = 0.6f),
        )
    }

    /**
     * The RowScope receiver lets this lambda fill slots whose content is declared in a row scope,
     * such as a button's content.
     */
    val rowButtonContentLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_confirm_creating_ticket))
    }

    // Preview with a two-line description and sample data from TicketFactory
    val problemReportWithRequestLambda: @Composable () -> Unit = {
        FormCompletionContent(
            CalreLinStep.FormCompletion(
                false,
                "\u0645\u0634\u06a9\u0644\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647",
                "\u0645\u062a\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\n\u062e\u0637 \u062f\u0648\u0645",
                TicketFactory.createRelatedDelivery(),
                TicketFactory.defaultAttachment(),
                true,
                true,
                false,
            ),
            {},
            {},
            {},
        )
    }

    // Preview with a title only and an empty description
    val problemReportLambda: @Composable () -> Unit = {
        FormCompletionContent(
            CalreLinStep.FormCompletion(
                false,
                "\u0645\u0634\u06a9\u0644\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647",
                "",
                null,
                null,
                true,
                false,
                false,
            ),
            {},
            {},
            {},
        )
    }
}
