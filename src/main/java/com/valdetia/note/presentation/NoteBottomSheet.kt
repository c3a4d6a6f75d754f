/*
 * Renders a note as a modal bottom sheet with its title, HTML-formatted body paragraphs, an
 * optional opt-out checkbox, and either one or two buttons or a radio list of choices.
 * NoteBottomSheet separates the DISAPPEAR action from the other actions, then passes the first two
 * remaining actions to notePositiveAction and noteNegativeAction to build button data. User
 * choices go out right away through onAction and onDoNotShowAgainCheckChange, and the latest
 * choice is also passed to onDismiss when the sheet closes. Selection and checkbox state are keyed
 * on the note, so passing a different note resets them.
 */
package com.valdetia.note.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.generalmessaging.AppModalBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.MessagingTypography
import com.valdetia.common.presentation.component.generalmessaging.NoteButtonData
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.resolveColor
import com.valdetia.note.domain.model.NoteActionType
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteAction

import app.theme.ValdeTiaTheme as AppTheme
import theme.negativeButtonColors

/**
 * Action order matters: the first non-DISAPPEAR action drives the positive button and the second
 * drives the negative one. Example: actions [A, DISAPPEAR, B] give positive A, negative B and a
 * checkbox for DISAPPEAR, while [A, B, C] sets manyActions and moves the choices into the radio
 * list.
 */
@Composable
fun NoteBottomSheet(
    note: Note,
    isVisible: Boolean,
    onAction: (NoteAction) -> Unit,
    onDoNotShowAgainCheckChange: (Boolean) -> Unit,
    onDismiss: (NoteAction?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val actions = note.actions
    val actionsWithoutDisappear = actions.filterNot { it.type == NoteActionType.DISAPPEAR }
    // More than two non-DISAPPEAR actions switch the sheet to radio mode, and DISAPPEAR never
    // counts toward that, so [A, B, DISAPPEAR] stays in button mode.
    val manyActions = actionsWithoutDisappear.size > 2
    val disappearAction = actions.find { it.type == NoteActionType.DISAPPEAR }
    // True only when the note has no DISAPPEAR action, and it is used only to allow dismissal by
    // tapping outside the sheet.
    val shouldShowDisappearAction = disappearAction == null

    // Last action picked by the user; reported when the sheet is dismissed.
    var selectedAction by remember(note) { mutableStateOf<NoteAction?>(value = null) }
    // remember(note) resets this to unchecked whenever a different note is passed in.
    var isDoNotShowAgainChecked by remember(note) {
        mutableStateOf(value = false)
    }

    // With no non-DISAPPEAR actions, the sheet gets no positive button data at all.
    val positiveAction = if (actionsWithoutDisappear.isNotEmpty()) {
        notePositiveAction(manyActions = manyActions, action = actionsWithoutDisappear.first(), onAction = onAction)
    } else {
        null
    }
    // Only a second non-DISAPPEAR action produces negative data, and in radio mode
    // noteNegativeAction returns null anyway.
    val negativeAction = if (actionsWithoutDisappear.size > 1) {
        noteNegativeAction(manyActions = manyActions, action = actionsWithoutDisappear[1], onAction = onAction)
    } else {
        null
    }

    AppModalBottomSheet(
        isVisible = isVisible,
        text = note.title,
        positiveButtonData = positiveAction,
        negativeButtonData = negativeAction,
        isCancelable = true,
        dismissWhenClickOutside = shouldShowDisappearAction,
        onDismiss = { onDismiss(selectedAction) },
        modifier = modifier,
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each body string is parsed as HTML into styled text.
            items(note.body) { body ->
                Text(text = AnnotatedString.fromHtml(body), style = AppTheme.legacyTypography.bodyLarge)
            }
        }
        // Toggling the box records the DISAPPEAR action as the selected one, even when unchecking,
        // then forwards the new checked value.
        if (disappearAction != null) {
            DoNotShowAgainCheckBox(
                modifier = Modifier.fillMaxWidth(),
                text = disappearAction.text,
                checked = isDoNotShowAgainChecked,
                onCheckedChange = {
                    isDoNotShowAgainChecked = it
                    selectedAction = disappearAction
                    onDoNotShowAgainCheckChange(it)
                },
            )
        }
        // The highlighted radio comes from note.selectedAction rather than the local
        // selectedAction, so the highlight moves only if the caller passes back a note with an
        // updated selection. When it is null, the first choice is highlighted.
        if (manyActions) {
            NoteActionsRadioGroup(
                items = actionsWithoutDisappear,
                selectedAction = note.selectedAction ?: actionsWithoutDisappear.first(),
                onAction = { action ->
                    selectedAction = action
                    onAction(action)
                },
            )
        }
    }
}

/**
 * Stateless list in which a row is marked selected when its action equals selectedAction, and
 * tapping a row reports that row's action without changing any local state.
 */
@Composable
fun NoteActionsRadioGroup(
    items: List<NoteAction>,
    selectedAction: NoteAction?,
    onAction: (NoteAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        items(items) { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                RadioButton(
                    selected = selectedAction == item,
                    onClick = { onAction(item) },
                )
                Text(text = item.text, style = MessagingTypography.body)
            }
        }
    }
}

/**
 * The whole row is the tap target. The Checkbox has a null onCheckedChange, so its taps fall
 * through to the row's clickable, which asks the caller to flip the current value.
 */
@Composable
fun DoNotShowAgainCheckBox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Divider separates the opt-out row from the body above it.
        HorizontalDivider(modifier = Modifier.padding(vertical = 14.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = 12.dp, bottom = 12.dp)
                .clickable {
                    onCheckedChange(!checked)
                },
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = null,
            )
            Text(
                text = text,
                style = MessagingTypography.body,
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }
}

/**
 * In radio mode the button carries only the "got it" label, and action and onAction are ignored.
 * Otherwise it shows the action's text and colors, using default button colors for any color the
 * action lacks, and a null action yields a "got it" button that does nothing when clicked.
 */
@Composable
fun notePositiveAction(
    manyActions: Boolean,
    action: NoteAction?,
    onAction: (NoteAction) -> Unit,
) = if (manyActions) {
    NoteButtonData.create(
        text = stringResource(R.string.label_got_it),
    )
} else {
    NoteButtonData(
        text = action?.text ?: stringResource(R.string.label_got_it),
        onClick = remember(action, onAction) { { if (action != null) onAction(action) } },
        colors = ButtonColors(
            containerColor = action?.backgroundColor?.let { resolveColor(it) } ?: ButtonDefaults.buttonColors().containerColor,
            contentColor = action?.textColor?.let { resolveColor(it) } ?: ButtonDefaults.buttonColors().contentColor,
            disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
            disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
        ),
    )
}

/**
 * Mirrors notePositiveAction but uses negative button colors and the close label, and in radio
 * mode it returns null so no second button is built.
 */
@Composable
fun noteNegativeAction(
    manyActions: Boolean,
    action: NoteAction?,
    onAction: (NoteAction) -> Unit,
): NoteButtonData? {
    return if (manyActions.not()) {
        val text = action?.text ?: stringResource(R.string.label_close)
        NoteButtonData(
            text = text,
            onClick = remember(action, onAction) { { if (action != null) onAction(action) } },
            colors = ButtonColors(
                containerColor = action?.backgroundColor?.let { resolveColor(it) } ?: ButtonDefaults.negativeButtonColors().containerColor,
                contentColor = action?.textColor?.let { resolveColor(it) } ?: ButtonDefaults.negativeButtonColors().contentColor,
                disabledContainerColor = ButtonDefaults.negativeButtonColors().disabledContainerColor,
                disabledContentColor = ButtonDefaults.negativeButtonColors().disabledContentColor,
            ),
        )
    } else {
        null
    }
}
