/*
 * Holds the quality-control screen's render state. Every field defaults to null or empty, so
 * QualityControlUiState() starts with nothing set.
 */
package com.valdetia.qualitycontrol.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import qualitycontrol.ui.RuleUiModel

data class QualityControlUiState(
    val screenState: ScreenState? = null,
    val rule: RuleUiModel? = null,
    val supportNumber: String? = null,
    val userMessages: List<UiString> = emptyList(),
)
