/*
 * Renders a multi-step support-ticket flow from one CalreLinUiState, showing one Scaffold per
 * step: loading, category list, subject list and form. User actions become events passed to
 * eventSink, so the caller's state holder moves the flow between steps. Leaving the flow, opening
 * my tickets, media permissions and related-delivery selection are all handed back to the caller
 * through callbacks. Snackbar messages in the state are shown whatever the current step is.
 */
package com.valdetia.support.calrelin.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.support.calrelin.presentation.presenter.Amount
import com.valdetia.support.calrelin.presentation.presenter.ConfirmCategoryEvent
import com.valdetia.support.calrelin.presentation.presenter.LoadingContent
import com.valdetia.support.calrelin.presentation.presenter.RetryEvent
import com.valdetia.support.calrelin.presentation.presenter.SelectCategory
import com.valdetia.support.calrelin.presentation.presenter.SelectSubject
import com.valdetia.support.calrelin.presentation.presenter.CalreLinEffect
import com.valdetia.support.calrelin.presentation.presenter.CalreLinEvent
import com.valdetia.support.calrelin.presentation.presenter.CalreLinStep
import com.valdetia.support.calrelin.presentation.presenter.CalreLinUiState

import res.R
import com.valdetia.support.calrelin.presentation.CustomerSupportTopBar as TopBar

@Composable
fun CalreLinScreen(
    uiState: CalreLinUiState,
    eventSink: (CalreLinEvent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    onTicketSubmitted: () -> Unit,
    onMyTicketsClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onRelatedDeliverySelectionRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Binding the step to a local val lets each branch read it as the matched subtype, for example
    // step.categories or step.isSubmitted.
    when (val step = uiState.step) {
        is CalreLinStep.Loading -> {
            // The loading step and the category step use the same top bar, whose action opens my
            // tickets and whose back press calls the caller's onBackPress. Retrying a failed load
            // sends Amount.
            Scaffold(
                topBar = {
                    TopBar(
                        title = stringResource(R.string.label_select_category),
                        onBackPress = onBackPress,
                        onAction = onMyTicketsClick
                    )
                },
                modifier = modifier
            ) { paddingValues ->
                LoadingContent(
                    state = step,
                    onRetry = {
                        eventSink(Amount)
                    },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }

        is CalreLinStep.CategorySelection -> {
            Scaffold(
                topBar = {
                    TopBar(
                        title = stringResource(R.string.label_select_category),
                        onBackPress = onBackPress,
                        onAction = onMyTicketsClick
                    )
                },
                modifier = modifier
            ) { paddingValues ->
                Spacer(modifier = Modifier.Companion.height(24.dp))
                // A chosen category is wrapped in SelectCategory. Nothing here changes the step,
                // so the screen changes only when a new uiState arrives.
                CategorySelectionContent(
                    categories = step.categories,
                    onSelected = {
                        eventSink(SelectCategory(it))
                    },
                    modifier = Modifier.Companion.padding(paddingValues)
                )
            }
        }

        is CalreLinStep.SubjectSelection -> {
            // One lambda serves both the top bar and the system back button, so either one sends
            // RetryEvent instead of calling onBackPress. Back therefore stays inside the flow.
            val onBack = {
                eventSink(RetryEvent)
            }
            Scaffold(
                topBar = {
                    TopBar(
                        title = step.selectedCategory.title,
                        onBackPress = onBack,
                    )
                },
                modifier = modifier
            ) { paddingValues ->
                BackHandler(enabled = true, onBack = onBack)
                // While this step is in composition, BackHandler with enabled = true takes the
                // system back press, so the activity does not close.
                Spacer(modifier = Modifier.Companion.height(24.dp))
                // The subject list is read from step.categories on the SubjectSelection state, and
                // each pick is sent as SelectSubject.
                SubjectSelectionContent(
                    subjects = step.categories,
                    onSelected = {
                        eventSink(SelectSubject(it))
                    },
                    modifier = Modifier.Companion.padding(paddingValues)
                )
            }
        }

        is CalreLinStep.FormCompletion -> {
            // In the form step, back from the top bar or from the system sends
            // ConfirmCategoryEvent, by the same pattern as the subject step.
            val onBack = {
                eventSink(ConfirmCategoryEvent)
            }
            Scaffold(
                topBar = {
                    TopBar(
                        title = step.title,
                        onBackPress = onBack
                    )
                },
                modifier = modifier
            ) { paddingValues ->
                BackHandler(enabled = true, onBack = onBack)
                // The form gets the full eventSink, so it sends its own events directly, while
                // permission and delivery requests go to the caller.
                FormCompletionContent(
                    state = step,
                    eventSink = eventSink,
                    onRequestMediaPermissions = onRequestMediaPermissions,
                    onRelatedDeliverySelectionRequest = onRelatedDeliverySelectionRequest,
                    modifier = Modifier.padding(paddingValues)
                )
            }
            // Notify the caller once after the ticket has been submitted
            if (step.isSubmitted) {
                // Because the key is Unit, recompositions that keep isSubmitted true do not call
                // again. If isSubmitted goes false and then true, the effect leaves composition
                // and starts anew, and it calls again.
                LaunchedEffect(Unit) {
                    onTicketSubmitted()
                }
            }
        }
    }

    // Placed after the when, this runs for every step. Each message shown is reported back as
    // CalreLinEffect.UserMessageShown through eventSink.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { message ->
            eventSink(CalreLinEffect.UserMessageShown(message))
        }
    )
}
