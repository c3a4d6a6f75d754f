/*
 * Models one incentive step with its criteria, actions and status. firstCriteria and action return
 * the first list entry, or a freshly built default when the list is empty. stepValue reads and
 * writes through the first criterion.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveStep(
    @field:SerializedName("criteria")
    val criteria: List<IncentiveCriteria> = emptyList(),

    @field:SerializedName("actions")
    val actions: List<IncentiveAction> = emptyList(),

    @field:SerializedName("status")
    val status: Int = STATUS_PENDING,
) {
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_DONE = 2
        const val STATUS_FAILED = 3
    }

    val firstCriteria: IncentiveCriteria
        get() {
            return if (criteria.lastIndex >= 0) criteria[0] else IncentiveCriteria()
        }

    val action: IncentiveAction
        get() {
            return if (actions.lastIndex >= 0) actions[0] else IncentiveAction()
        }

    var stepValue: Int
        get() {
            return this.firstCriteria.valueInt
        }
        set(value) {
            // When criteria is non-empty, this writes into its first element, so the change is
            // also visible through the criteria list.
            firstCriteria.value = value.toString()
            lastStepValue = value
        }

    private var lastStepValue: Int = 0
}
