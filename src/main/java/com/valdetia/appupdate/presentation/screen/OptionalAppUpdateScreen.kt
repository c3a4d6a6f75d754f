/*
 * Shows an optional app update as a modal bottom sheet that opens fully expanded, with a close
 * button above the shared update content. The stateless screen takes its state and callbacks as
 * parameters. The ViewModel wrapper collects the ViewModel's uiState with lifecycle awareness and
 * passes it on together with the ViewModel's event sink. Dismissing the sheet and tapping close
 * both end in onUpdateSkip.
 */
package com.valdetia.appupdate.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.AppModalBottomSheet
import com.valdetia.appupdate.presentation.presenter.AppUpdateEvent
import com.valdetia.appupdate.presentation.presenter.AppUpdateUiState
import com.valdetia.appupdate.presentation.presenter.AppUpdateViewModel
import content.AppUpdateContent
import kotlinx.coroutines.launch
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun OptionalAppUpdateScreen(
  uiState: AppUpdateUiState,
  eventSink: (AppUpdateEvent) -> Unit,
  onUpdateSkip: () -> Unit,
  modifier: Modifier = Modifier,
) {

  // Needed because sheetState.hide() is a suspend call and onClick is not.
  val scope = rememberCoroutineScope()
  // With skipPartiallyExpanded set to true, the sheet goes straight between hidden and full
  // height, with no half-open stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // A dismiss through the scrim or back gesture calls onUpdateSkip directly, while the close
  // button first animates the sheet away.
  AppModalBottomSheet(
    modifier = modifier,
    onDismissRequest = onUpdateSkip,
    sheetState = sheetState,
    containerColor = AppTheme.colorScheme.surface,
    dragHandle = null,
    content = {
      Column(
        modifier = Modifier.padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 32.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // invokeOnCompletion fires when the hide coroutine ends either way, finished or cancelled,
        // so onUpdateSkip still runs if the animation is interrupted.
        IconButton(
          modifier = Modifier.align(Alignment.End),
          onClick = {
            scope.launch { sheetState.hide() }
            .invokeOnCompletion { onUpdateSkip() }
          },
        ) {
          Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        AppUpdateContent(
          uiState = uiState,
          eventSink = eventSink,
          modifier = Modifier.padding(horizontal = 12.dp),
        )
      }
    },
  )
}

@Composable
internal fun OptionalAppUpdateScreenWithViewModel(
  onUpdateSkip: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: AppUpdateViewModel = hiltViewModel(),
) {

  // Collection pauses while the lifecycle is below STARTED, and the delegate recomposes this
  // function on each new state.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()

  OptionalAppUpdateScreen(uiState, viewModel.eventSink, onUpdateSkip, modifier)
}
