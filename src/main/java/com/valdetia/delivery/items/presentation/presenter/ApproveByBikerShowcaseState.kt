/*
 * Carries the approve showcase flag and an index, which default to hidden and -1.
 */
package com.valdetia.delivery.items.presentation.presenter

data class ApproveByBikerShowcaseState(
    val shouldShowApproveShowcase: Boolean = false,
    val firstApproveModeIndex: Int = -1,
)
