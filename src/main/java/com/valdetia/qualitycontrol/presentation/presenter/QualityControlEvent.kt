/*
 * Lists, as one sealed set, the user actions and message acknowledgements that the quality-control
 * presenter receives, so a when over them can be exhaustive.
 */
package com.valdetia.qualitycontrol.presentation.presenter

import android.net.Uri
import com.valdetia.common.presentation.text.UiString

sealed interface QualityControlEvent {
     /**
      * stepIndex identifies the step that the captured media at mediaUri is submitted for.
      */
     data class OnStepSubmitButtonClick(val stepIndex: Int, val mediaUri: Uri) : QualityControlEvent
     data object OnIntroSubmitButtonClick : QualityControlEvent
     data object RevertStep : QualityControlEvent
     data object RetrySendMedia : QualityControlEvent
     data object RemoveRuleAllowedToSkip : QualityControlEvent
     /**
      * Carries the UiString that was displayed, which is the same type held in
      * QualityControlUiState.userMessages.
      */
     data class UserMessageShown(val message: UiString) : QualityControlEvent

     data object CheckMediaPermissions : QualityControlEvent
 }
