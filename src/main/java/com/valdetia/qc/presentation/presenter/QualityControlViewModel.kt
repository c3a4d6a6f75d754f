/*
 * Drives a quality-control flow for one rule. It picks that rule from a rule stream, then moves
 * the UI through permission, step-capture and upload states, and sends the captured media URIs to
 * a use case. The constructor starts the rule collector. Screen events reach the view model
 * through eventSink. Captured media is kept in mediaUris, keyed by step index. The rule held in
 * the UI state is the shared anchor: its id is used to remove the rule after a successful send, on
 * a RemoveRule event and when the view model is cleared.
 */
package com.valdetia.qc.presentation.presenter

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UserMessage as UiMessage
import com.valdetia.common.presentation.text.toUserMessage as toUiMessage
import com.valdetia.config.domain.model.feature.qc.RuleOrderStatusType
import com.valdetia.permissionmanager.domain.usecase.IsAudioRecordingPermissionGrantedUseCase
import com.valdetia.permissionmanager.domain.usecase.IsCameraPermissionGrantedUseCase
import com.valdetia.permissionmanager.domain.usecase.IsStoragePermissionsGrantedUseCase
import com.valdetia.qc.domain.usecase.GetRulesStreamUseCase
import com.valdetia.qc.domain.usecase.RemoveRuleUseCase
import com.valdetia.qc.domain.usecase.SendUserQualityControlDataUseCase
import com.valdetia.qc.domain.usecase.UpdateRuleVisibilityStateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vl.QualityControlData
import xl.QualityControlRule
import xl.RuleMapper
import xl.RuleTimer
import kotlin.time.Duration

class QualityControlViewModel @AssistedInject constructor(
    @Assisted private val ruleType: RuleOrderStatusType,
    private val getRulesStream: GetRulesStreamUseCase,
    private val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase,
    private val isAudioRecordingPermissionGrantedUseCase: IsAudioRecordingPermissionGrantedUseCase,
    private val isStoragePermissionsGrantedUseCase: IsStoragePermissionsGrantedUseCase,
    private val sendUserQualityControlDataUseCase: SendUserQualityControlDataUseCase,
    private val removeRuleUseCase: RemoveRuleUseCase,
    private val updateRuleVisibilityState: UpdateRuleVisibilityStateUseCase
) : BaseViewModel2<QualityControlUiState, QualityControlEvent>(QualityControlUiState()) {

    /**
     * Keys are step indexes, so capturing the same step again replaces its URI. mutableMapOf keeps
     * insertion order, so the upload list follows capture order, not index order. The map is
     * cleared only on a 400 send error.
     */
    private val mediaUris = mutableMapOf<Int, Uri>()

    init {
        viewModelScope.launch {
            // Runs once per view model instance. Because the collector ends with first(), only one
            // rule is ever taken from the stream.
            registerRulesCollector()
        }
    }

    /**
     * The getter builds a new lambda on each access, and each lambda reads the current state when
     * it runs.
     */
    val eventSink: (QualityControlEvent) -> Unit
        get() = { event ->
            when (event) {
                is QualityControlEvent.RemoveError -> removeError(error = event.error)
                QualityControlEvent.ResetCurrentStep -> viewModelScope.launch { resetCurrentStep() }
                // Permissions are checked again only while the Permissions screen is showing. In
                // any other state this event changes nothing.
                QualityControlEvent.RefreshPermissions -> {
                    _uiState.update { state ->
                        state.copy(
                            state = (state.state as? QualityControlState.Permissions)?.copy(
                                isPermissionMissing = isPermissionMissing()
                            ) ?: state.state
                        )
                    }
                }

                is QualityControlEvent.AddMedia -> addMedia(index = event.index, uri = event.uri)
                QualityControlEvent.GoToPreviousStep -> goToPreviousStep()
                QualityControlEvent.SendMedias -> apiCallScope.launch { sendMedias() }
                QualityControlEvent.RemoveRule -> {
                    // The rule is removed without changing the UI state. Nothing happens when no
                    // rule has been loaded.
                    _uiState.value.rule?.let { rule ->
                        removeRuleUseCase.execute(rule.id)
                    }
                }
            }
        }

    private fun addError(error: UiMessage) {
        _uiState.update {
            it.copy(errors = it.errors + error)
        }
    }

    private fun removeError(error: UiMessage) {
        _uiState.update {
            // Every entry equal to the given message is removed, so duplicates added by addError
            // go away together.
            val newErrorList = it.errors.filterNot { it == error }
            it.copy(errors = newErrorList)
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addError(error.toUiMessage())
    }

    private fun computeAllowedStatuses(): List<RuleOrderStatusType> {
        // With DELIVERED, rules with status DELIVERED or NON are accepted. Every other ruleType
        // accepts only PICKED_UP.
        return if (ruleType == RuleOrderStatusType.DELIVERED) {
            listOf(RuleOrderStatusType.DELIVERED, RuleOrderStatusType.NON)
        } else {
            listOf(RuleOrderStatusType.PICKED_UP)
        }
    }

    private fun showSendError(error: UiMessage, canRetry: Boolean) {
        _uiState.update { state ->
            val attachmentType = state.rule?.rule?.let { rule ->
                RuleMapper.toAttachmentType(rule)
            }
            when {
                // The error is shown only when a rule is loaded and the upload screen is active.
                // Otherwise the state stays as it is and the message is dropped.
                attachmentType != null && state.state is QualityControlState.Upload -> {
                    state.copy(
                        state = state.state.copy(
                            isLoading = false,
                            error = error,
                            attachmentType = attachmentType,
                            isRetryable = canRetry
                        )
                    )
                }

                else -> state
            }
        }
    }

    private fun qualityControlNextStep() {
        _uiState.update { state ->
            when (state.state) {
                is QualityControlState.Steps -> {
                    // For example, with three steps, index 2 becomes 3, which is not less than 3,
                    // so the flow switches to a fresh Upload state.
                    val index = state.state.index + 1
                    state.copy(
                        state = if (index < state.state.rule.steps.size) {
                            state.state.copy(index = index)
                        } else {
                            QualityControlState.Upload()
                        }
                    )
                }

                else -> state
            }
        }

        // This reads the state after the update, so the upload starts whenever the state is Upload
        // at this point.
        if (_uiState.value.state is QualityControlState.Upload) {
            apiCallScope.launch { sendMedias() }
        }
    }

    private fun goToPreviousStep() {
        _uiState.update { state ->
            when (val uiState = state.state) {
                is QualityControlState.Steps -> {
                    val rule = state.rule
                    rule?.let {
                        val index = uiState.index - 1
                        // Going back from step 0 returns to the Permissions screen. That screen
                        // gets the default isPermissionMissing rather than a fresh check.
                        state.copy(
                            state = if (index < 0) QualityControlState.Permissions(rule.description) else uiState.copy(
                                index = index
                            )
                        )
                    } ?: state
                }

                else -> state
            }
        }
    }

    private suspend fun registerRulesCollector() {
        val rules = getRulesStream.execute()
            .map {
                // Rules that are hidden, or whose status is not allowed, are dropped. Empty lists
                // are skipped, and first() waits for the first non-empty list.
                it.filter { rule ->
                    !rule.isHidden && computeAllowedStatuses().contains(rule.statusType)
                }
            }
            .filter { it.isNotEmpty() }
            .first()
        rules.first { !it.isHidden }.let { r ->
            val rule = RuleMapper.toRule(r)
            // A completed rule, or the rule already on screen, leaves the state untouched.
            if (!rule.isCompleted && rule.id != _uiState.value.rule?.id) {
                _uiState.update {
                    it.copy(
                        state = QualityControlState.Permissions(
                            description = rule.description,
                            isPermissionMissing = isPermissionMissing()
                        ),
                        rule = rule
                    )
                }
                // Hiding the rule keeps it out of later stream emissions, because the filter above
                // drops hidden rules.
                updateRuleVisibilityState.execute(isHidden = true, ruleId = rule.id)
                if (rule.timer is RuleTimer.Countdown) {
                    // This suspends the init coroutine until the countdown ends, then the timer
                    // goes back to Idle.
                    runBlockTimer((rule.timer as RuleTimer.Countdown).millis)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removal happens here as well, so the rule does not outlive the screen.
        _uiState.value.rule?.let { rule ->
            removeRuleUseCase.execute(rule.id)
        }
    }

    private suspend fun runBlockTimer(duration: Duration) {
        delay(duration)
        _uiState.update { state ->
            state.copy(rule = state.rule?.copy(timer = RuleTimer.Idle))
        }
    }

    private fun addMedia(index: Int, uri: Uri) {
        // The URI is stored first, so it is already in the map if this step finishes the steps and
        // starts the upload.
        mediaUris[index] = uri
        qualityControlNextStep()
    }

    private suspend fun sendMedias() {
        // isSending is set before the request. The finally block clears it again as long as the
        // state is still Upload.
        _uiState.update { uiState ->
            if (uiState.state is QualityControlState.Upload) {
                uiState.copy(
                    state = uiState.state.copy(
                        isLoading = false,
                        error = null,
                        isSending = true
                    )
                )
            } else {
                uiState
            }
        }

        try {
            _uiState.value.rule?.let { rule ->
                sendMediasInternal(rule)
            }
        } catch (e: ApiCallError.ClientError) {
            // On a 400 response the captured media are dropped and the steps start over
            if (e.code == 400) {
                mediaUris.clear()
                addError(e.toUiMessage())
                _uiState.update {
                    it.copy(
                        state = it.rule?.rule?.let { rule ->
                            QualityControlState.Steps(
                                rule = rule,
                                index = 0
                            )
                        } ?: it.state
                    )
                }
            } else {
                // A 406 response is shown as not retryable. Every other client error code can be
                // retried.
                showSendError(e.toUiMessage(), e.code != 406)
            }
        } catch (e: ApiCallError) {
            // Any other API error is shown as retryable.
            showSendError(e.toUiMessage(), true)
        } finally {
            _uiState.update { state ->
                if (state.state is QualityControlState.Upload) {
                    state.copy(state = state.state.copy(isSending = false))
                } else {
                    state
                }
            }
        }
    }

    private suspend fun sendMediasInternal(rule: QualityControlRule) {
        val offerId = rule.offerId
        val attachmentType = RuleMapper.toAttachmentType(rule.rule)
        // The images go out as URI strings, in the map's insertion order.
        val imagesList = mediaUris.values.map { it.toString() }.toList()
        sendUserQualityControlDataUseCase.execute(
            QualityControlData(offerId, attachmentType, imagesList)
        )
        // This runs only after execute returns. If the call throws, the state is not updated and
        // the rule is not removed.
        _uiState.update { state ->
            if (state.state is QualityControlState.Upload) {
                state.copy(
                    state = state.state.copy(
                        isLoading = true,
                        error = null,
                        attachmentType = RuleMapper.toAttachmentType(rule.rule)
                    )
                )
            } else {
                state
            }
        }
        // The rule is removed only after a successful send.
        removeRuleUseCase.execute(rule.id)
    }

    private fun isPermissionMissing(): Boolean {
        // Camera and audio permissions are always required. Storage counts only on Android 10 (API
        // 29) or lower.
        return isCameraPermissionGrantedUseCase.execute().not() ||
            isAudioRecordingPermissionGrantedUseCase.execute().not() ||
            (
                isStoragePermissionsGrantedUseCase.execute().not() &&
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                )
    }

    private fun resetCurrentStep() {
        _uiState.update { state ->
            state.rule
                ?.let {
                    // Restarts at step 0. Already captured URIs stay in mediaUris and are replaced
                    // as steps are captured again.
                    state.copy(state = QualityControlState.Steps(it.rule, 0))
                } ?: state
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Supplies ruleType at creation time, and ruleType decides which rule statuses the
         * collector accepts.
         */
        fun create2(ruleType: RuleOrderStatusType): QualityControlViewModel
    }
}
