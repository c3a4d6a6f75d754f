/*
 * Shows a note as a modal bottom sheet with HTML content paragraphs, an optional checkbox for the
 * DISAPPEAR action, and either up to two buttons or a radio list for the other actions.
 * NoteBottomSheet splits the note's actions into the DISAPPEAR action and the rest, builds buttons
 * from the first two of the rest, and keeps the user's choice in currentAction. Button taps and
 * radio picks call onAction right away. Dismissing the sheet hands currentAction, which may be
 * null, to onDismiss.
 */
package note.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.theme.dangerButtonColors
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalMessageDefaults
import com.valdetia.common.presentation.themedColor
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteAction
import com.valdetia.note.domain.model.NoteActionType

@Composable
internal fun NoteBottomSheet(
    note: Note,
    isVisible: Boolean,
    onAction: (NoteAction) -> Unit,
    onDismiss: (NoteAction?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order is kept, so the first remaining action drives the positive button and the second the
    // negative one; for example A, DISAPPEAR, B gives [A, B] and two buttons.
    val actions = note
        .actions
        .filterNot { it.type == NoteActionType.DISAPPEAR }

    // Only the first DISAPPEAR action is used; any further ones are ignored here and already
    // filtered out of actions.
    val disappearAction = note.actions.firstOrNull { it.type == NoteActionType.DISAPPEAR }

    // With more than two actions they are listed as a radio group instead of two buttons
    val hasMoreThanTwoActions = actions.size > 2

    // Keyed on note, so a different note resets the choice to its own selectedAction instead of
    // carrying over the previous one.
    var currentAction by remember(note) { mutableStateOf(note.selectedAction) }

    val hideSnoozeCheckBox = disappearAction == null

    // With no non-DISAPPEAR actions there is no positive button; with exactly one there is a
    // positive button but no negative one.
    val positiveButton = if (actions.isNotEmpty()) {
        notePositiveAction(hasMoreThanTwoActions, actions.first(), onAction)
    } else null

    // In radio mode (three or more actions) noteNegativeAction returns null, so this is non-null
    // only when there are exactly two actions.
    val negativeButton = if (actions.size > 1) {
        noteNegativeAction(hasMoreThanTwoActions, actions[1], onAction)
    } else null

    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = { onDismiss(currentAction) },
        modifier = modifier,
        title = note.title,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        content = {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each content string is parsed as HTML, so markup in note content is rendered as
                // styling rather than shown as text.
                items(note.content) {
                    Text(
                        text = AnnotatedString.fromHtml(it),
                        style = ValdeTiaTheme.legacyTypography.bodyLarge
                    )
                }
            }

            if (disappearAction != null) {
                // The checked state is derived from currentAction, so picking a radio action
                // clears it, and unchecking sets the choice to null rather than back to an earlier
                // pick.
                IgnoreActionCheckBox(
                    text = disappearAction.label,
                    isChecked = currentAction?.type == NoteActionType.DISAPPEAR,
                    onCheckedChange = { currentAction = if (it) disappearAction else null },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            if (hasMoreThanTwoActions) {
                // The highlighted option comes from note.selectedAction, falling back to the first
                // action, while a pick both stores the choice for dismissal and reports it at
                // once.
                NoteActionsRadioGroup(
                    list = actions,
                    selectedAction = note.selectedAction ?: actions.first(),
                    onAction = { action ->
                        currentAction = action
                        onAction(action)
                    },
                )
            }
        }
    )
}

/**
 * Builds the primary button; in radio mode it ignores the action and only shows the generic got-it
 * label.
 */
@Composable
private fun notePositiveAction(
    hasMoreThanTwoActions: Boolean,
    action: NoteAction?,
    onAction: (NoteAction) -> Unit
): ValdeTiaModalButton {
    if (hasMoreThanTwoActions) {
        return ValdeTiaModalButton.positive(
            title = stringResource(R.string.label_got_it)
        )
    }
    // A null action falls back to the got-it label, and its onClick then calls nothing.
    val title = action?.label ?: stringResource(R.string.label_got_it)

    return ValdeTiaModalButton(
        title = title,
        onClick = {
            action?.let(onAction)
        },
        colors = ButtonColors(
            containerColor = action?.buttonBackground?.themedColor ?: ButtonDefaults.buttonColors().containerColor,
            contentColor = action?.buttonForeground?.themedColor ?: ButtonDefaults.buttonColors().contentColor,
            disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
            disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
        ),
    )
}

@Composable
private fun IgnoreActionCheckBox(
    text: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The divider separates the checkbox from the content list above it.
    Column(modifier) {
        HorizontalDivider()
        // The whole row, at least 48dp tall, is the touch target and toggles by inverting the
        // current state.
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
                .clickable {
                    onCheckedChange.invoke(!isChecked)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null so taps are handled only by the row's clickable, which
            // avoids toggling twice.
            Checkbox(checked = isChecked, onCheckedChange = null)
            Text(
                text = text,
                style = ValdeTiaModalMessageDefaults.bodyTextStyle,
            )
        }

    }
}

/**
 * Builds the secondary button and returns null in radio mode, where all choices live in the radio
 * list.
 */
@Composable
private fun noteNegativeAction(
    hasMoreThanTwoActions: Boolean,
    action: NoteAction?,
    onAction: (NoteAction) -> Unit
): ValdeTiaModalButton? {
    if (hasMoreThanTwoActions) {
        return null
    }
    // A null action falls back to the close label and danger colours, and its onClick calls
    // nothing.
    val title = action?.label ?: stringResource(R.string.label_close)

    return ValdeTiaModalButton(
        title = title,
        onClick = {
            action?.let(onAction)
        },
        colors = ButtonColors(
            containerColor = action?.buttonBackground?.themedColor ?: ButtonDefaults.dangerButtonColors().containerColor,
            contentColor = action?.buttonForeground?.themedColor ?: ButtonDefaults.dangerButtonColors().contentColor,
            disabledContainerColor = ButtonDefaults.dangerButtonColors().disabledContainerColor,
            disabledContentColor = ButtonDefaults.dangerButtonColors().disabledContentColor,
        ),
    )
}

@Composable
private fun NoteActionsRadioGroup(
    list: List<NoteAction>,
    selectedAction: NoteAction?,
    onAction: (NoteAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        items(list) { action ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Selection is matched with equals against selectedAction. Tapping only calls
                // onAction, so the highlight changes only when the caller passes a new
                // selectedAction.
                RadioButton(
                    selected = selectedAction == action,
                    onClick = {
                        onAction.invoke(action)
                    }
                )
                Text(
                    text = action.label,
                    style = ValdeTiaModalMessageDefaults.bodyTextStyle,
                )
            }
        }
    }
}
