/*
 * Provides ready-made composable lambdas for survey screen slots: a column-scoped one for error
 * content and row-scoped ones that each render one localized label.
 */
package com.valdetia.survey.presentation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.survey.presentation.SurveyStrings

/**
 * Each lambda is an object property, so every caller shares the same instance.
 */
object SurveyScreenComposables {

    // Error content adds nothing beyond its container
    val composableErrorContent: @Composable ColumnScope.() -> Unit = {
    }

    val composableReturnToHomeButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(SurveyStrings.return_to_home))
    }

    val composableSendResponsesButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(SurveyStrings.send_responses))
    }

    /**
     * Shows the same string as composableReturnToHomeButton and differs only by name.
     */
    val composableReturnToHomeText: @Composable RowScope.() -> Unit = {
        Text(stringResource(SurveyStrings.return_to_home))
    }
}
