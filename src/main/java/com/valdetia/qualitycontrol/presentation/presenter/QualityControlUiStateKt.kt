/*
 * Tells whether the skip-rule option applies: only outside a step, with a CanBeSkipped rule.
 */
package com.valdetia.qualitycontrol.presentation.presenter

import qualitycontrol.ui.BlockState

/**
 * A null screenState passes the first check, and a null rule makes the result false.
 */
fun QualityControlUiState.isSkipRuleActive(): Boolean =
    screenState !is ScreenState.StepState && rule?.blockState is BlockState.CanBeSkipped
