/*
 * Models the quality-control flow's screens (a step, the intro and the result) as a sealed
 * interface held in QualityControlUiState.screenState, which is null until one is set.
 */
package com.valdetia.qualitycontrol.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import qualitycontrol.ui.IntroUiModel
import qualitycontrol.ui.StepsWithConfig

sealed interface ScreenState {
     /**
      * stepIndex selects the current step within stepsWithConfig. The top bar shows a back arrow
      * only in this state.
      */
     data class StepState(
         val stepsWithConfig: StepsWithConfig,
         val stepIndex: Int,
     ) : ScreenState

     data class IntroState(
         val intro: IntroUiModel,
         val shouldAskForMediaPermissions: Boolean = false,
     ) : ScreenState

     /**
      * By default this is an unsuccessful, non-loading picture result with no error and retry
      * allowed.
      */
     data class ResultState(
         val isSuccessful: Boolean = false,
         val error: UiString? = null,
         val attachmentType: AttachmentType = AttachmentType.PICTURE,
         val isLoading: Boolean = false,
         val isRetryPossible: Boolean = true,
     ) : ScreenState
 }
