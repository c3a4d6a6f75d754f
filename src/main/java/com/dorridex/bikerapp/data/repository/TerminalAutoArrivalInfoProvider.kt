/*
 * Builds the geofence payload for auto-arrival detection. It combines the auto-arrival feature
 * config from prefs with the API form of each terminal entry in the map. Each call also sets the
 * shared hasAutoArrival flag to true, so a caller holding the same Ref can see that the payload
 * was built.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.ApiAutoArrivalTerminalInfo
import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import com.dorridex.bikerapp.data.model.AutoArrivalTerminalInfo
import com.dorridex.bikerapp.data.model.apiInfo
import com.dorridex.bikerapp.data.model.apiInfoConfig
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.response.DistanceRange
import kotlin.jvm.internal.Ref

internal class TerminalAutoArrivalInfoProvider(
    private val hasAutoArrival: Ref.BooleanRef,
    private val repository: OrderRepositoryImpl,
    private val terminalAutoArrivalCopyMap: LinkedHashMap<DistanceRange, AutoArrivalTerminalInfo>
) : () -> ApiGeoFenceData {
    override fun invoke(): ApiGeoFenceData {
        hasAutoArrival.element = true
        val autoArrivalDetectionConfig =
            (repository.prefs.config.value as ConfigData?)?.features?.autoArrivalDetection
        val configInfo =
            if (autoArrivalDetectionConfig != null) autoArrivalDetectionConfig.apiInfoConfig else null
        val terminalAutoArrivalList = ArrayList<ApiAutoArrivalTerminalInfo>()
        val list: Collection<AutoArrivalTerminalInfo> =
            this.terminalAutoArrivalCopyMap.values
        for (element in list) {
            val apiInfo = element.apiInfo
            // Terminals with no apiInfo are skipped, and the rest keep the map's insertion order.
            if (apiInfo != null) terminalAutoArrivalList.add(apiInfo)
        }
        return ApiGeoFenceData(configInfo, terminalAutoArrivalList)
    }
}
