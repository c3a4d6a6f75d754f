/*
 * Provides a preview of the request status screen in its empty, fully loaded state, plus a
 * centered loading indicator shaped as a lazy list item. Both are also stored as composable
 * lambdas on the object, so each lambda is created once and reused.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.design.component.ValdeTiaLoadingIndicator
import app.useraccount.model.RequestStatusUiModel
import com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusEvent as RequestStatusState

internal object RequestStatusScreenSingletons {
  @Composable
  fun RequestStatusPreview() {
    // Both load states are NotLoading with endOfPaginationReached set to true, and itemCount is 0,
    // so the content sees a finished, empty list with no further pages to fetch.
    RequestStatusContent(
      refresh = LoadState.NotLoading(true),
      append = LoadState.NotLoading(true),
      itemCount = 0,
      getItem = ::emptyRequest,
      onBackPress = ::onNoopClick,
      userMessages = emptyList(),
      eventSink = ::ignoreStatusChange,
      onRetry = ::onNoopDismiss,
      onRequestClick = ::ignoreResult,
      snackbarHostState = SnackbarHostState()
    )
  }

  /**
   * Returns null for every index; with zero items there is no request to show.
   */
  fun emptyRequest(index: Int): RequestStatusUiModel? {
    return null
  }

  fun onNoopClick() {
  }

  fun ignoreStatusChange(it: RequestStatusState) {
  }

  fun onNoopDismiss() {
  }

  fun ignoreResult(it: RequestStatusUiModel) {
  }

  val itemLambda: @Composable LazyItemScope.() -> Unit =
    @Composable {
      // The lambda's LazyItemScope receiver is passed on explicitly as this, so the helper can run
      // inside that scope.
      RequestStatusItemContent(this)
    }

  val previewLambda: @Composable () -> Unit =
    @Composable {
      RequestStatusPreview()
    }

  @Composable
  fun RequestStatusItemContent(scope: LazyItemScope) {
    scope.run {
      Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center
      ) {
        ValdeTiaLoadingIndicator(
          modifier = Modifier.size(24.dp),
        )
      }
    }
  }

}
