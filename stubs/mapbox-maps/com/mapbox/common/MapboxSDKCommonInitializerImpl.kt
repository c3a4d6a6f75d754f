// Stand-in for Mapbox common (com.mapbox.common.MapboxSDKCommonInitializerImpl), not served by the registry.
package com.mapbox.common

class MapboxSDKCommonInitializerImpl : BaseMapboxInitializer()
