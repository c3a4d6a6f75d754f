package com.dorridex.bikerapp.data.model.response.incentive

import serialization.JsonKey

data class IncentiveEntity(

    @JsonKey("id")
    val id: Long = 0,

    @JsonKey("incentive_id")
    val incentiveId: Long = 0,

    @JsonKey("title")
    val title: String = "",

    /**
     * @see TYPE_HIERARCHICAL
     * @see TYPE_TARGET_BASE
     */
    @JsonKey("type")
    val type: Int = 0,

    /**
     * @see STATUS_ACTIVE
     * @see STATUS_PENDING
     */
    @JsonKey("status")
    val status: Int = 0,

    @JsonKey("description")
    val description: String = "",

    @JsonKey("rules_description")
    val rulesDescription: String = "",

    @JsonKey("start")
    val start: String = "",

    @JsonKey("end")
    val end: String = "",

    @JsonKey("remaining_time")
    var remainingTime: Long = 0,

    @JsonKey("payment")
    val payment: IncentivePayment = IncentivePayment(),

    @JsonKey("metrics")
    val metrics: List<IncentiveMetric> = listOf(),
    /**
     * Array of each step requirements
     */
    @JsonKey("steps")
    val steps: List<IncentiveStep> = listOf()
) {

    companion object {

        /**
         * The default status 0 is neither pending nor active.
         */
        const val STATUS_PENDING = 1
        const val STATUS_ACTIVE = 2

        const val TYPE_HIERARCHICAL = 1
        const val TYPE_TARGET_BASE = 2
    }

    /**
     * Only the first metric counts; an empty list gives a default IncentiveMetric instead of
     * throwing.
     */
    val metric: IncentiveMetric
        get() = if (metrics.isNotEmpty()) metrics[0] else IncentiveMetric()

    /**
     * With no metrics, this is the valueInt of a default IncentiveMetric.
     */
    val totalRides: Int
        get() = metric.valueInt

    fun isActive(): Boolean = status == STATUS_ACTIVE

    fun isPending(): Boolean = status == STATUS_PENDING

    fun isHierarchical(): Boolean = type == TYPE_HIERARCHICAL

    fun isTargetBased(): Boolean = type == TYPE_TARGET_BASE

    /**
     * Zero or negative counts as finished, so the default remainingTime of 0 reads as finished.
     */
    fun isRemainingTimeFinished(): Boolean = remainingTime <= 0L
}
