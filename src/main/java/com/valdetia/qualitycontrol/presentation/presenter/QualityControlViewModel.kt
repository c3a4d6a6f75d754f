/*
 * Drives a quality-control flow for one order status: it waits for the first unshown matching
 * rule, shows its intro, walks the user through one media pick per step and then uploads the
 * picked media. The rule stream is read once in init, and each screen change goes through
 * `_uiState.update` on the `ScreenState` variants IntroState, StepState and ResultState. Picked
 * media is kept in `pickedMedia` apart from the UI state and is sent once the last step is passed
 * or a retry is asked for. The current rule is dismissed after a successful upload, on skip and
 * when the ViewModel is cleared.
 */
package com.valdetia.qualitycontrol.presentation.presenter

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionEnabledUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionReadyUseCase
import com.valdetia.qualitycontrol.domain.usecase.DismissQualityControlRuleUseCase
import com.valdetia.qualitycontrol.domain.usecase.ObserveQualityControlStateUseCase
import com.valdetia.qualitycontrol.domain.usecase.SetQualityControlRuleEnabledUseCase
import com.valdetia.qualitycontrol.domain.usecase.SubmitQualityControlUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qualitycontrol.QualityControlRequest
import qualitycontrol.ui.BlockState
import qualitycontrol.ui.RuleUiModel
import qualitycontrol.ui.toAttachmentType
import qualitycontrol.ui.toRule

/**
 * Built through `Factory`, so `ruleType` comes from the caller while the use cases are injected.
 */
@HiltViewModel(assistedFactory = QualityControlViewModel.Factory::class)
class QualityControlViewModel @AssistedInject constructor(
    @Assisted val ruleType: RuleOrderStatusType,
    private val getRulesStream: ObserveQualityControlStateUseCase,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
    private val isAudioRecordingPermissionGrantedUseCase: IsPermissionEnabledUseCase,
    private val isStoragePermissionsGrantedUseCase: IsPermissionReadyUseCase,
    private val sendUserQualityControlDataUseCase: SubmitQualityControlUseCase,
    private val removeRuleUseCase: DismissQualityControlRuleUseCase,
    private val updateRuleVisibilityState: SetQualityControlRuleEnabledUseCase,
) : BaseViewModel<QualityControlUiState>(QualityControlUiState()) {

    /**
     * Keyed by step index, so picking again for a step replaces its earlier media. `mutableMapOf`
     * keeps insertion order, so a replaced entry keeps its first position in the upload list.
     */
    private val pickedMedia: MutableMap<Int, Uri> = mutableMapOf()

    init {
        // The collector ends after its first match, so one ViewModel handles at most one rule.
        viewModelScope.launch { registerRulesCollector() }
    }

    /**
     * The getter builds a new lambda on each read, but every instance dispatches to the same
     * ViewModel state.
     */
    val eventSink: (QualityControlEvent) -> Unit
        get() = { event ->
            when (event) {
                QualityControlEvent.OnIntroSubmitButtonClick -> viewModelScope.launch { resetRuleStep() }
                is QualityControlEvent.OnStepSubmitButtonClick -> addMedia(event.stepIndex, event.mediaUri)
                is QualityControlEvent.UserMessageShown -> removeMessage(event.message)
                QualityControlEvent.CheckMediaPermissions ->
                    _uiState.update { state ->
                        val screenState = state.screenState
                        // Outside the intro screen the permission flag has no field to land in, so
                        // the state is left unchanged.
                        if (screenState is ScreenState.IntroState) {
                            val isPermissionMissing = isPermissionMissing()
                            state.copy(screenState = screenState.copy(shouldAskForMediaPermissions = isPermissionMissing))
                        } else {
                            state
                        }
                    }
                QualityControlEvent.RemoveRuleAllowedToSkip -> {
                    // Does nothing while no rule has been loaded yet.
                    _uiState.value.rule?.let { removeRuleUseCase.dismiss(it.uniqueRuleId) }
                }
                QualityControlEvent.RetrySendMedia -> {
                    // Re-sends every media already in `pickedMedia` without going back through the
                    // steps.
                    apiCallScope.launch { sendMedias() }
                }
                QualityControlEvent.RevertStep -> {
                    moveToPreviousStep()
                }
            }
        }

    override fun handleApiCallError(error: ApiCallError) {
        // Resolves the error to a `UiString` and appends it to `userMessages`.
        error.resolveMessage().let(::addMessage)
    }

    private fun addMessage(message: UiString) {
        _uiState.update { state -> state.copy(userMessages = state.userMessages + message) }
    }

    private fun removeMessage(message: UiString) {
        // Removes every equal entry, so duplicates of one message disappear together.
        _uiState.update { state -> state.copy(userMessages = state.userMessages.filter { it != message }) }
    }

    private val ruleOrderStatuses: List<RuleOrderStatusType>
        get() = if (ruleType == RuleOrderStatusType.DELIVERED) {
            listOf(RuleOrderStatusType.DELIVERED, RuleOrderStatusType.NON)
        } else {
            listOf(RuleOrderStatusType.PICKED_UP)
        }

    private fun updateAttachmentStatus(errorMessage: UiString, isRetry: Boolean) {
        _uiState.update { state ->
            val attachmentType = state.rule?.stepsWithConfig?.toAttachmentType()
            val screen = state.screenState
            // Changes the state only on the result screen and only when the rule's steps give an
            // attachment type. After a 400 the screen is already StepState, so nothing changes
            // here.
            if (attachmentType != null && screen is ScreenState.ResultState) {
                state.copy(
                    screenState = screen.copy(
                        isSuccessful = false,
                        error = errorMessage,
                        attachmentType = attachmentType,
                        isRetryPossible = isRetry
                    )
                )
            } else {
                state
            }
        }
    }

    /**
     * Above API 29 (Q) this counts as granted whatever `isReady()` returns.
     */
    private fun hasStoragePermission(): Boolean = isStoragePermissionsGrantedUseCase.isReady() || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

    private fun moveToNextStep() {
        _uiState.update { state ->
            val screen = state.screenState
            if (screen is ScreenState.StepState) {
                val stepIndex = screen.stepIndex + 1
                // With 3 steps, leaving index 2 gives 3, which is not below 3, so the flow
                // switches to a fresh ResultState.
                if (stepIndex < screen.stepsWithConfig.steps.size) {
                    state.copy(screenState = screen.copy(stepIndex = stepIndex))
                } else {
                    state.copy(screenState = ScreenState.ResultState())
                }
            } else {
                state
            }
        }
        // All steps are done: upload the picked media.
        if (_uiState.value.screenState is ScreenState.ResultState) {
            // The state is read again after the update, so the upload starts only when this call
            // produced ResultState or the screen already was one.
            apiCallScope.launch { sendMedias() }
        }
    }

    private fun moveToPreviousStep() {
        _uiState.update { state ->
            val screen = state.screenState
            val rule = state.rule
            if (screen is ScreenState.StepState && rule != null) {
                val stepIndex = screen.stepIndex - 1
                // Going back from step 0 returns to the rule's intro screen rather than leaving
                // the flow.
                if (stepIndex < 0) {
                    state.copy(screenState = ScreenState.IntroState(rule.intro))
                } else {
                    state.copy(screenState = screen.copy(stepIndex = stepIndex))
                }
            } else {
                state
            }
        }
    }

    // Waits for the first not yet shown rule that applies to this order status.
    private suspend fun registerRulesCollector() {
        // `first()` suspends until a non-empty filtered list arrives and then stops collecting.
        // The inner `first { !it.shown }` always matches that list's first element, because the
        // map step already removed shown rules.
        val visibleRule = getRulesStream
            .observeState()
            .map { rules ->
                rules.filter { rule -> !rule.shown && ruleOrderStatuses.contains(rule.orderStatusType) }
            }
            .filter {
                it.isNotEmpty()
            }.first().first {
                !it.shown
            }.toRule()
        val currentRule = _uiState.value.rule
        // Skips the rule when it is already marked done or is the one already on screen.
        if (!visibleRule.isShownDone && visibleRule.uniqueRuleId != currentRule?.uniqueRuleId) {
            _uiState.update { state ->
                state.copy(
                    screenState = ScreenState.IntroState(visibleRule.intro, isPermissionMissing()),
                    rule = visibleRule
                )
            }
            // The rule id is passed with `true` only after the intro state is set.
            updateRuleVisibilityState.setEnabled(true, visibleRule.uniqueRuleId)
            visibleRule.blockState.let {
                if (it is BlockState.MustBlockBiker) {
                    // Suspends the init coroutine for the block time, so the rule stays
                    // MustBlockBiker until the delay ends.
                    runBlockTimer(it.blockTime)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dismisses the current rule even if the flow was left unfinished.
        _uiState.value.rule?.let { removeRuleUseCase.dismiss(it.uniqueRuleId) }
    }

    private suspend fun runBlockTimer(blockTime: Duration) {
        delay(blockTime)
        // Cancelling `viewModelScope` during the delay skips this update, and the rule stays
        // blocked.
        _uiState.update { state ->
            state.copy(rule = state.rule?.copy(blockState = BlockState.CanBeSkipped))
        }
    }

    private fun addMedia(step: Int, uri: Uri) {
        // Moves forward right after storing, so each pick finishes exactly one step.
        pickedMedia.put(step, uri)
        moveToNextStep()
    }

    private suspend fun sendMedias() {
        _uiState.update { state ->
            val screen = state.screenState
            if (screen is ScreenState.ResultState) {
                // Clears any earlier error and success flag before a retry, so the screen shows
                // only loading.
                state.copy(screenState = screen.copy(isSuccessful = false, error = null, isLoading = true))
            } else {
                state
            }
        }
        try {
            // A missing rule returns early, and `finally` still clears the loading flag.
            val rule = _uiState.value.rule ?: return
            sendMediasInternal(rule)
        } catch (e: ApiCallError.ClientError) {
            // HTTP 400 throws away the picks and restarts at step 0, adding the error as a user
            // message instead of putting it on the result screen.
            if (e.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                // Discard the picked media and start the steps over.
                pickedMedia.clear()
                e.resolveMessage().let(::addMessage)
                _uiState.update { state ->
                    state.rule?.stepsWithConfig?.let { state.copy(screenState = ScreenState.StepState(it, 0)) } ?: state
                }
            } else {
                // Other client errors stay on the result screen, and retry is offered unless the
                // code is 406.
                e.resolveMessage().let { message -> updateAttachmentStatus(message, e.code != HttpURLConnection.HTTP_NOT_ACCEPTABLE) }
            }
        } catch (e: ApiCallError) {
            // Every other `ApiCallError` offers a retry.
            updateAttachmentStatus(e.resolveMessage(), true)
        } finally {
            // Runs on success, failure and the early return alike, so `isLoading` never stays true
            // on a ResultState.
            _uiState.update { state ->
                val screen = state.screenState
                if (screen is ScreenState.ResultState) {
                    state.copy(
                        screenState = screen.copy(isLoading = false)
                    )
                } else {
                    state
                }
            }
        }
    }

    private suspend fun sendMediasInternal(rule: RuleUiModel) {
        val groupId = rule.groupId
        val type = rule.stepsWithConfig.toAttachmentType()
        // Sends only the URI strings, in the map's insertion order.
        val attachments = pickedMedia.values.map { it.toString() }.toList()
        sendUserQualityControlDataUseCase.submit(
            request = QualityControlRequest(
                authGroupId = groupId,
                fileType = type,
                files = attachments
            )
        )
        // Reached only when `submit` returns without throwing, and then the rule is dismissed. A
        // failed submit leaves the rule and the picks in place for a retry.
        _uiState.update { state ->
            val screen = state.screenState
            if (screen is ScreenState.ResultState) {
                state.copy(
                    screenState = screen.copy(
                        isSuccessful = true,
                        error = null,
                        attachmentType = rule.stepsWithConfig.toAttachmentType()
                    )
                )
            } else {
                state
            }
        }
        removeRuleUseCase.dismiss(rule.uniqueRuleId)
    }

    private fun isPermissionMissing(): Boolean {
        // True when any one of the three checks fails, including a false `isBlocked()`.
        val isPermissionMissing = !isCameraPermissionGrantedUseCase.isBlocked() || !isAudioRecordingPermissionGrantedUseCase.isEnabled() || !hasStoragePermission()
        return isPermissionMissing
    }

    private fun resetRuleStep() {
        _uiState.update { state ->
            state.rule?.let { state.copy(screenState = ScreenState.StepState(it.stepsWithConfig, 0)) } ?: state
        }
    }

    @AssistedFactory
    fun interface Factory {
        /**
         * `ruleType` is the assisted value that selects which order statuses the rule filter
         * accepts.
         */
        fun create(ruleType: RuleOrderStatusType): QualityControlViewModel
    }
}
