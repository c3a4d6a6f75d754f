/*
 * Keeps the screen state for editing offering preferences. It loads a PreferenceBox from the
 * repository on creation, applies the user's option toggles only to the local UI state, and sends
 * them back when Apply is triggered. The UI calls eventSink, which hands each event to handleEvent
 * for routing. savedPreferences holds the last copy the repository returned, so Apply can tell
 * whether anything changed. Each repository call runs in apiCallScope, sets a busy flag first and
 * clears it in finally, and adds a success UserMessage to the messages list, while errors passed
 * to handleApiCallError become messages too.
 */
package com.valdetia.offering.preferences.presentation

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.plus
import com.valdetia.common.presentation.text.toUserMessage
import domain.OfferingPreferencesRepository
import domain.PreferenceBox
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import res.Strings

class OfferingPreferencesViewModel(
    private val repository: OfferingPreferencesRepository
) : BaseViewModel<OfferingPreferencesUiState>(OfferingPreferencesUiState()) {

    /**
     * Last box returned by any repository call. It stays null until the first load succeeds, and
     * while it is null applyOptions skips the no-change check and always sends.
     */
    private var savedPreferences: PreferenceBox? = null

    /**
     * A single stored lambda, so the UI can hold one function value for the lifetime of the view
     * model.
     */
    val eventSink: (OfferingPreferencesEvent) -> Unit = { event -> handleEvent(event) }

    init {
        // Loading starts at construction, so the UI does not have to send Load first; Load reruns
        // the same request.
        loadPreferences()
    }

    private fun handleEvent(event: OfferingPreferencesEvent) {
        // MessageAdded removes the given message from the state's messages rather than adding one.
        when (event) {
            is OfferingPreferencesEvent.OptionChanged -> updateOption(event.key, event.selected)
            is OfferingPreferencesEvent.NestedOptionChanged -> updateNestedOption(event.key, event.selected)
            is OfferingPreferencesEvent.HasNotBoxChanged -> updateHasNotBox(event.enabled)
            is OfferingPreferencesEvent.Apply -> applyOptions()
            is OfferingPreferencesEvent.Load -> loadPreferences()
            is OfferingPreferencesEvent.MessageAdded -> removeMessage(event.message)
            is OfferingPreferencesEvent.ConfirmHasNotBox -> confirmHasNotBox()
            is OfferingPreferencesEvent.DismissDialog -> dismissDialog()
        }
    }

    private fun addMessage(message: UserMessage) {
        _uiState.update { it.copy(messages = it.messages + message) }
    }

    private fun removeMessage(message: UserMessage) {
        _uiState.update { it.copy(messages = it.messages - message) }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUserMessage())
    }

    private fun applyOptions() {
        // Before preferences have loaded there is nothing to send, and Apply does nothing.
        val preferences = uiState.value.preferences ?: return
        // Nothing to send when the options still match the last saved ones
        if (savedPreferences != null &&
            preferences.items == savedPreferences?.items &&
            preferences.groups == savedPreferences?.groups
        ) {
            // Equal items and groups produce an error-toned message and no request. Other fields
            // of the box are not compared.
            addMessage(
                UserMessage(
                    content = UiString.ofResource(Strings.no_change_is_made),
                    tone = UserMessage.Tone.Error
                )
            )
            return
        }
        apiCallScope.launch {
            // isApplying spans the whole call, and finally clears it even when the repository
            // throws.
            _uiState.update { it.copy(isApplying = true) }
            try {
                val updated = this@OfferingPreferencesViewModel.repository.updatePreferences(preferences)
                // Storing the returned box means a second Apply with no edits hits the no-change
                // check.
                savedPreferences = updated
                _uiState.update {
                    it.copy(
                        preferences = updated,
                        isApplied = true
                    )
                }
                // Built after the state update, so the count it reports is the changeCount from
                // the box the server returned.
                addMessage(buildPreferencesSuccessMessage())
            } finally {
                _uiState.update { it.copy(isApplying = false) }
            }
        }
    }

    private fun confirmHasNotBox() {
        apiCallScope.launch {
            _uiState.update { it.copy(isHasNotBoxSaving = true) }
            try {
                // setHasNotBox(true) is sent only here, after the user confirms the dialog that
                // updateHasNotBox opened.
                val updated = this@OfferingPreferencesViewModel.repository.setHasNotBox(true)
                savedPreferences = updated
                _uiState.update {
                    it.copy(
                        preferences = updated,
                        showDialog = false
                    )
                }
                addMessage(buildHasNotBoxSuccessMessage(updated))
            } finally {
                _uiState.update { it.copy(isHasNotBoxSaving = false) }
            }
        }
    }

    private fun dismissDialog() {
        _uiState.update { it.copy(showDialog = false) }
    }

    private fun buildHasNotBoxSuccessMessage(preferences: PreferenceBox): UserMessage {
        val prefs = preferences
        val changeNumber = prefs.hasNotBox?.remainingChanges
        // For example, remainingChanges 3 adds a newline and the formatted "x more times" text
        // with 3, 0 or less adds the finished text, and null leaves only the success text.
        val changeNumberMessage = when {
            changeNumber == null -> UiString.EmptyString
            changeNumber <= 0 -> (
                UiString.ofLiteral("\n") +
                UiString.ofResource(Strings.has_not_box_change_count_finished)
            )

            else -> (
                UiString.ofLiteral("\n") +
                UiString.ofFormat(
                    Strings.you_can_change_has_not_box_x_more_times,
                    changeNumber
                )
            )
        }
        return UserMessage(
            content = (
                UiString.ofResource(Strings.changes_applied_successfully) +
                changeNumberMessage
            ),
            tone = UserMessage.Tone.Success
        )
    }

    private fun buildPreferencesSuccessMessage(): UserMessage {
        // Reads the count from uiState rather than taking a parameter, so it must run after the
        // state holds the updated box.
        val changeNumber = uiState.value.preferences?.changeCount
        val changeNumberMessage = when {
            changeNumber == null -> UiString.EmptyString
            changeNumber <= 0 -> (
                UiString.ofLiteral("\n") +
                UiString.ofResource(Strings.offering_preferences_change_count_finished)
            )

            else -> (
                UiString.ofLiteral("\n") +
                UiString.ofFormat(
                    Strings.you_can_change_preferences_x_more_times,
                    changeNumber
                )
            )
        }
        return UserMessage(
            content = (
                UiString.ofResource(Strings.changes_applied_successfully) +
                changeNumberMessage
            ),
            tone = UserMessage.Tone.Success
        )
    }

    private fun loadPreferences() {
        apiCallScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                val preferences = this@OfferingPreferencesViewModel.repository.getPreferences()
                // Saved and displayed copies start out equal, so Apply without edits reports no
                // change.
                savedPreferences = preferences
                _uiState.update { it.copy(preferences = preferences) }
            } finally {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun updateNestedOption(key: String, selected: Boolean) {
        _uiState.update { state ->
            val prefs = state.preferences
            if (prefs == null) {
                state
            } else {
                // The key is matched in every group, so an item with that key in two groups
                // changes in both. Top-level items are left as they are.
                state.copy(preferences = prefs.copy(groups = prefs.groups.map { group ->
                    group.copy(
                        items = group.items.map { item ->
                            if (item.key == key) item.copy(isChecked = selected) else item
                        }
                    )
                }))
            }
        }
    }

    private fun updateHasNotBox(enabled: Boolean) {
        // Enabling only opens the confirmation dialog. Disabling is sent at once and uses isSaving
        // rather than isHasNotBoxSaving.
        if (enabled) {
            _uiState.update { it.copy(showDialog = true) }
        } else {
            apiCallScope.launch {
                _uiState.update { it.copy(isSaving = true) }
                try {
                    val updated = this@OfferingPreferencesViewModel.repository.setHasNotBox(false)
                    savedPreferences = updated
                    _uiState.update { it.copy(preferences = updated) }
                    addMessage(buildHasNotBoxSuccessMessage(updated))
                } finally {
                    _uiState.update { it.copy(isSaving = false) }
                }
            }
        }
    }

    private fun updateOption(key: String, selected: Boolean) {
        _uiState.update { state ->
            val prefs = state.preferences
            if (prefs == null) {
                state
            } else {
                // Changes only top-level items and returns the state unchanged when nothing has
                // loaded yet. The edit stays local until Apply.
                state.copy(preferences = prefs.copy(items = prefs.items.map { item ->
                    if (item.key == key) item.copy(isChecked = selected) else item
                }))
            }
        }
    }
}
