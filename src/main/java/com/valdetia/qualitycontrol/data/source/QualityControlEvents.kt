package com.valdetia.qualitycontrol.data.source

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import kotlinx.coroutines.flow.Flow

interface QualityControlEvents {
    /**
     * Each source emits the quality-control rules it currently knows.
     */
    fun observe(): Flow<List<QualityRule>>
}
