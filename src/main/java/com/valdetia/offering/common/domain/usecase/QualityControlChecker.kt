/*
 * Answers whether the quality-control state is empty by reading the stream's current value once,
 * without subscribing to later changes.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import com.valdetia.qualitycontrol.domain.usecase.ObserveQualityControlStateUseCase

class QualityControlChecker @Inject constructor(
    private val qualityControlStream: ObserveQualityControlStateUseCase
) {

    fun isQualityControlEmpty(): Boolean = qualityControlStream.observeState().value.isEmpty()

}
