package com.valdetia.order.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.zoom.ZoomRangeHolder
import order.map.bitmap.userLocationBitmap
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.common.presentation.compose.bitmapResource
import app.map.content.MapOverlayState

@Composable
fun ValdetiaMap(
    mapState: MapOverlayState,
    bikerDeliveryCategory: DeliveryCategory,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
) {
    // Falls back to the default user location bitmap when the category icon can't be loaded
    val icon = bitmapResource(iconForCategory(bikerDeliveryCategory))
        ?: userLocationBitmap()

    // The zoom range is always ZoomRangeHolder.zoomRange rather than Map's default bounds. No
    // onEvent is passed, so location events go to Map's no-op default.
    Map(
        state = mapState,
        userLocationIcon = icon,
        modifier = modifier,
        zoomRange = ZoomRangeHolder.zoomRange,
        padding = padding
    )
}

/**
 * BIKE, BIG_BOX and PACKAGE_POOLING share the boxed bike icon. All van variants and TRUCK share
 * the van icon. Any category not listed falls through to ic_carbox.
 */
fun iconForCategory(category: DeliveryCategory) = when (category) {
    DeliveryCategory.BIKE -> MapDrawables.ic_bike_with_box
    DeliveryCategory.BIKE_WITHOUT_BOX,
    DeliveryCategory.PASSENGER -> MapDrawables.ic_bike_without_box

    DeliveryCategory.BIG_BOX -> MapDrawables.ic_bike_with_box
    DeliveryCategory.VAN,
    DeliveryCategory.VAN_HEAVY,
    DeliveryCategory.VAN_WITH_FLOOR,
    DeliveryCategory.VAN_WITH_ROOF,
    DeliveryCategory.VAN_PLUS,
    DeliveryCategory.VAN_HEAVY_PLUS,
    DeliveryCategory.VAN_WITH_FLOOR_PLUS,
    DeliveryCategory.VAN_WITH_ROOF_PLUS,
    DeliveryCategory.VAN_HOME_MOVING,
    DeliveryCategory.TRUCK -> MapDrawables.ic_van

    DeliveryCategory.PACKAGE_POOLING -> MapDrawables.ic_bike_with_box
    else -> MapDrawables.ic_carbox
}
