/*
 * Maps config data to the distance ranges that generateSteps produces for auto-arrival; a null at
 * any link of the chain yields null.
 */
package com.dorridex.bikerapp.common.util

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.response.DistanceRange

class AutoArrivalStepsExtractor : Function<ConfigData?, ArrayList<DistanceRange>?> {
    override fun apply(input: ConfigData?): ArrayList<DistanceRange>? {
        return input?.features?.autoArrivalDetection?.generateSteps()
    }
}
