/*
 * Shows cancellation reasons as a scrollable single-choice list of radio rows, where a reason with
 * hasComment opens a three-line comment field beneath its row while it is selected. The caller
 * owns the selection: every row reports either a reason or null through onSelectReason and is
 * redrawn from selectedReason. Typing a comment sends a copy of the reason holding the new text,
 * so the caller's selected object carries the comment. Selecting a reason that takes a comment
 * also scrolls the list to that row once the field has had time to expand.
 */
package com.valdetia.delivery.cancellation.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cancelreason.DeliveryCancellationReason as CancellationReason
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.messages.MessageResourceIds
import app.theme.ValdeTiaTheme as AppTheme
import kotlin.time.Duration.Companion.milliseconds

@Composable
internal fun CancellationReasonList(
  reasons: List<CancellationReason>,
  selectedReason: CancellationReason?,
  onSelectReason: (reason: CancellationReason?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // This list state is hoisted so that the click handlers of the comment rows can scroll the list
  // to their own index.
  val lazyListState = rememberLazyListState()
  // The scope is tied to this composition, so a pending delay-and-scroll is cancelled if the list
  // leaves the screen.
  val coroutineScope = rememberCoroutineScope()
  LazyColumn(
    modifier = modifier.fillMaxSize(),
    state = lazyListState,
  ) {
    // Rows are keyed by the id value so each row keeps its identity across recompositions.
    // LazyColumn throws on duplicate keys, so ids must be unique within reasons.
    itemsIndexed(
      items = reasons,
      key = { _, item -> item.id.value },
    ) { index, reason ->
      val isSelected = reason.id.value == selectedReason?.id?.value
      if (reason.hasComment) {
        DeliveryCancellationReasonItemWithCommentBox(
          reason = reason,
          selected = isSelected,
          comment = reason.comment ?: "",
          onCommentChange = { comment -> onSelectReason(reason.copy(comment = comment)) },
          onClick = {
            coroutineScope.launch {
              // Tapping the row that is already selected clears the selection to null, and tapping
              // any other row selects it.
              onSelectReason(if (isSelected) null else reason)
              if (!isSelected) {
                // The 200 ms delay equals the tween of the comment field's expand animation, so
                // the scroll starts after the row has grown.
                delay(200.milliseconds)
                // This brings the tapped row toward the top of the viewport, so its newly opened
                // comment field is visible below it.
                lazyListState.animateScrollToItem(index)
              }
            }
          },
        )
      } else {
        // Plain rows toggle the selection at once, with no coroutine and no scroll.
        DeliveryCancellationReasonItem(
          reason = reason,
          selected = isSelected,
          onClick = { onSelectReason(if (isSelected) null else reason) },
        )
      }
      // Dividers go only between rows, so three reasons produce two dividers and none after the
      // last row.
      if (index != reasons.lastIndex) HorizontalDivider(modifier = Modifier.padding(start = 64.dp, end = 16.dp))
    }
  }
}

@Composable
private fun DeliveryCancellationReasonItem(
  reason: CancellationReason,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The whole 64 dp row is clickable, and the radio button shares the same onClick, so tapping
  // either one toggles the selection the same way.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(64.dp)
      .padding(horizontal = 16.dp)
      .clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    RadioButton(
      selected = selected,
      onClick = onClick,
    )

    // weight(1f) lets the title take all the width left after the radio button.
    Text(
      text = reason.title,
      modifier = Modifier.weight(1f),
      style = AppTheme.legacyTypography.labelMedium,
    )
  }
}

/**
 * Draws the same header row as the plain item, with a comment section below it that is shown only
 * while selected.
 */
@Composable
private fun DeliveryCancellationReasonItemWithCommentBox(
  reason: CancellationReason,
  selected: Boolean,
  comment: String,
  onCommentChange: (String) -> Unit,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(64.dp)
        .padding(horizontal = 16.dp)
        .clickable(onClick = onClick),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      RadioButton(
        selected = selected,
        onClick = onClick,
      )

      Text(
        text = reason.title,
        modifier = Modifier.weight(1f),
        style = AppTheme.legacyTypography.labelMedium,
      )
    }
    // The comment section grows from zero height over 200 ms when the row is selected and shrinks
    // back to zero when it is deselected.
    AnimatedVisibility(
      visible = selected,
      enter = expandVertically(
        animationSpec = tween(200),
        initialHeight = { 0 },
      ),
      exit = shrinkVertically(
        animationSpec = tween(200),
        targetHeight = { 0 },
      ),
    ) {
      Column {
        // Setting minLines and maxLines both to 3 fixes the field at three lines, so longer text
        // scrolls inside the field instead of growing the row.
        OutlinedTextField(
          value = comment,
          onValueChange = onCommentChange,
          modifier = Modifier
            .padding(start = 62.dp, end = 24.dp)
            .fillMaxWidth(),
          placeholder = { Text(text = stringResource(MessageResourceIds.message_description_is_required)) },
          maxLines = 3,
          minLines = 3,
          shape = AppTheme.shapes.small,
          colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = AppTheme.colorScheme.accent,
            focusedBorderColor = AppTheme.colorScheme.accent,
            cursorColor = AppTheme.colorScheme.accent,
          ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The same required-description string used as the placeholder is repeated here as helper
        // text under the field.
        Text(
          text = stringResource(MessageResourceIds.message_description_is_required),
          modifier = Modifier
            .padding(start = 62.dp, end = 24.dp, bottom = 24.dp)
            .fillMaxWidth(),
          color = AppTheme.colorScheme.textSecondary,
          style = AppTheme.legacyTypography.bodySmall,
        )
      }
    }
  }
}
