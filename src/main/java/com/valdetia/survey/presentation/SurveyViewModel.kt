/*
 * Drives an in-app survey screen: it loads the survey from the session repository, turns user
 * intents into updates of one SurveyUiState flow, validates and submits answers, and attaches
 * picked images. Every intent enters through eventSink and is dispatched by handleEvent, either
 * straight to a reducer or into a coroutine. fetchSurvey stores surveyId and submit later reads
 * it, so a submit only carries the right id after a successful fetch. API failures are turned into
 * screen state by the overridden handleApiCallError.
 */
package com.valdetia.survey.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics.reporting.AnalyticsProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import survey.Survey
import app.logging2.DefaultPlugins
import app.repository2.SessionRepository
import app.useraccount.usecase.GetSurveyNoticeVisibilityStateStreamUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.survey.domain.model.survey.InvalidSurveyOrderException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import survey.action.ImageUploadImageSelected
import survey.action.ImageUploadPickerError
import survey.action.Retry
import survey.action.Submit
import survey.action.SurveyAction
import survey.action.SurveyIntent
import survey.model.ImageUploadUiModel
import survey.model.SelectedImageUploadUiModel
import ratings.SurveyResult

@HiltViewModel
class SurveyViewModel @Inject constructor(
  private val repository: SessionRepository,
  private val surveyUseCase: GetSurveyNoticeVisibilityStateStreamUseCase,
  private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
  private val imageBytesReader: SurveyImageBytesReader,
) : BaseViewModel2<SurveyUiState>(SurveyUiState(SurveyState.Loading)) {

  /**
   * Internal code also posts intents through this sink, such as the picker errors below, so they
   * pass through the same dispatch as UI events.
   */
  val eventSink: (SurveyIntent) -> Unit = { intent -> handleEvent(intent) }

  private fun handleEvent(event: SurveyIntent) {
    when (event) {
      Submit -> apiCallScope.launch {
        // validate returns a pair: a flag and a state. The returned state is applied only when
        // validation fails. A valid form goes to submit, which reads the current state.
        val (isCanSubmit, newState) = with(Submit) { validate(uiState.value) }
        if (isCanSubmit) submit() else _uiState.update { newState }
      }

      is SurveyAction -> _uiState.update { event(uiState.value) }

      is SurveyIntent.UserMessageShown -> removeMessage(event.message)

      // The state is reset to Loading before refetching, so the previous Failure is replaced while
      // the request runs.
      Retry -> apiCallScope.launch {
        _uiState.update { SurveyUiState(SurveyState.Loading) }
        fetchSurvey()
      }

      SurveyIntent.CheckMediaPermissions -> updateCameraPermission()

      is SurveyIntent.ImageUploadAddRequested -> selectQuestion(event.questionId)
      is SurveyIntent.ImageUploadFileSelected -> viewModelScope.launch {
        // Runs on viewModelScope, and read failures are reported as ImageUploadPickerError inside
        // readImageBytesOrNull.
        handleImageUploadFileSelected(event.uri)
      }
    }
  }

  /**
   * Has no effect unless the survey is Loaded. The camera prompt is requested only when the
   * permission is not blocked.
   */
  private fun updateCameraPermission() {
    val currentState = uiState.value.content

    if (currentState is SurveyState.Loaded) {
      _uiState.update {
        it.copy(
          content = currentState.copy(
            shouldAskForCameraPermission = isCameraPermissionGrantedUseCase.isBlocked().not(),
          ),
        )
      }
    }
  }

  private suspend fun fetchSurvey() {
    try {
      // Only InvalidSurveyOrderException is caught here. Any other exception, including a failed
      // cast to Survey, propagates to the launching scope.
      val dto = repository.fetchHistory() as Survey
      surveyId = dto.id

      _uiState.update { dto.toUiSurvey() }
    } catch (ex: InvalidSurveyOrderException) {
      DefaultPlugins.instance.warning(throwable = ex, message = "the order of servery questions are wrong, check the orders")

      _uiState.update<SurveyUiState> {
        it.copy(content = SurveyState.Failure(UiString.ofResource(R.string.there_is_a_problem), false))
      }

      // The positional arguments match displayed = true and answered = true, as in the named call
      // in submit.
      surveyUseCase.setVisibilityState(true, true)
      AnalyticsProvider.get().reportEvent(nameBuilder = { of("in app survey", "fetch survey").plus("invalid order") })
    }
  }

  private suspend fun handleImageUploadFileSelected(
    uri: Uri,
  ) {

    // Before the survey has loaded, a picked file is ignored without any message.
    val currentState: SurveyState.Loaded = uiState.value.content as? SurveyState.Loaded ?: return

    val questionId = currentState.activeImageUploadQuestionId
    // A missing active id, a missing entry, or a question that is not an ImageUploadUiModel all
    // give null and are reported as a picker error.
    val question = questionId?.let { currentState.questions[it] } as? ImageUploadUiModel

    if (question == null) {
      eventSink(
        ImageUploadPickerError(
          message = UiString.ofResource(R.string.there_is_a_problem),
        ),
      )
      return
    }

    // On failure the error has already been posted inside readImageBytesOrNull, so this only
    // stops.
    val fileBytes = readImageBytesOrNull(uri) ?: return

    eventSink(
      ImageUploadImageSelected(
        questionId = question.id,
        image = SelectedImageUploadUiModel(
          id = uri.toString(),
          uri = uri,
          imageBytes = fileBytes,
        ),
      ),
    )
  }

  /**
   * The CancellationException clause must come first. This type is an IllegalStateException, so
   * the RuntimeException clause would otherwise swallow coroutine cancellation. IOException,
   * SecurityException and any other RuntimeException all post the same picker error and return
   * null.
   */
  private suspend fun readImageBytesOrNull(uri: Uri): ByteArray? {
    return try {
      imageBytesReader.read(uri)
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: IOException) {
      eventSink(
        ImageUploadPickerError(
          message = UiString.ofResource(R.string.there_is_a_problem),
        ),
      )
      null
    } catch (exception: SecurityException) {
      eventSink(
        ImageUploadPickerError(
          message = UiString.ofResource(R.string.there_is_a_problem),
        ),
      )
      null
    } catch (exception: RuntimeException) {
      eventSink(
        ImageUploadPickerError(
          message = UiString.ofResource(R.string.there_is_a_problem),
        ),
      )
      null
    }
  }

  /**
   * Records the question that a later file selection attaches to, opens the attachment sheet and
   * refreshes the camera prompt, all in one update.
   */
  fun selectQuestion(questionId: Long) {
    val currentState = uiState.value.content
    if (currentState is SurveyState.Loaded) {
      _uiState.update {
        it.copy(
          content = currentState.copy(
            shouldAskForCameraPermission = isCameraPermissionGrantedUseCase.isBlocked().not(),
            isAttachmentBottomSheetVisible = true,
            activeImageUploadQuestionId = questionId,
          ),
        )
      }
    }
  }

  /**
   * If submitRequest throws, the analytics event, the visibility update and the success state are
   * skipped. A Loaded state keeps isSubmitBtnLoading until handleApiCallError clears it.
   */
  private suspend fun submit() {
    when (val state = uiState.value.content) {
      is SurveyState.Loaded -> {
        _uiState.update { it.copy(content = state.copy(isSubmitBtnLoading = true)) }

        // Reads the state after the loading update, and pairs it with the surveyId stored by
        // fetchSurvey, which is 0 before any fetch.
        val surveyResult: SurveyResult = uiState.value.toSubmitDto(surveyId)

        repository.submitRequest(surveyResult)

        AnalyticsProvider.get().reportEvent(nameBuilder = { of("in app survey", "submit state").plus("successfully") })
        surveyUseCase.setVisibilityState(
          displayed = true,
          answered = true,
        )

        _uiState.update { uiState ->
          uiState.copy(
            content = SurveyState.SurveySuccessSubmit,
          )
        }
      }

      else -> return
    }
  }

  /**
   * Removes every entry equal to the shown message. For example, [A, B, A] with A shown becomes
   * [B].
   */
  private fun removeMessage(uiString: UiString) {
    _uiState.update { current ->
      val messages = current.userMessages.filterNot { it == uiString }
      current.copy(userMessages = messages)
    }
  }

  override fun handleApiCallError(error: ApiCallError) {
    val isLoaded = uiState.value.content as? SurveyState.Loaded
    // A Loaded state takes precedence. A 410 during submit keeps Loaded with the button reset,
    // while the survey is still marked seen below. Only a 410 outside Loaded becomes SurveyGone.
    val newState = when {
      isLoaded != null -> {
        AnalyticsProvider.get().reportEvent(nameBuilder = { of("in app survey", "submit state").plus("unsuccessfully") })
        isLoaded.copy(isSubmitBtnLoading = false)
      }

      error is ApiCallError.ClientError && error.code == 410 -> {
        AnalyticsProvider.get().reportEvent(nameBuilder = { of("in app survey", "fetch survey").plus("survey gone") })
        SurveyState.SurveyGone
      }

      else -> SurveyState.Failure(error.toUserMessage().content, true)
    }

    // A gone survey (HTTP 410) is marked as seen
    if (error is ApiCallError.ClientError && error.code == 410) {
      surveyUseCase.setVisibilityState(
        displayed = true,
        answered = true,
      )
    }

    // In every case the error text is appended to userMessages, including for 410, and it stays
    // until a UserMessageShown intent removes it.
    _uiState.update {
      it.copy(
        content = newState,
        userMessages = it.userMessages + error.toUserMessage().content,
      )
    }
  }

  /**
   * Remains 0L until fetchSurvey parses a survey.
   */
  private var surveyId: Long = 0L

  init {
    if (initialized.not()) {
      // Loading starts only while the shared initialized flag is false.
      apiCallScope.launch {
        fetchSurvey()
      }
    }
  }

  companion object {

    /**
     * Lives in the companion object, so every instance in the process sees the same value.
     */
    @Volatile
    private var initialized = false
  }
}
