/*
 * A sealed serializable choice between an intro and a named, numbered step, each wrapping a
 * QualityControlConfig.
 */
package com.valdetia.config.domain.model.feature.qualitycontrol

import kotlinx.serialization.Serializable

@Serializable
public sealed interface QualityControlInfo {

    @Serializable
    public data class Intro(val config: QualityControlConfig) : QualityControlInfo

    @Serializable
    public data class Step(val config: QualityControlConfig, val stepName: String, val step: Int) :
        QualityControlInfo
}
