package com.valdetia.order.map

import com.valdetia.biker.R

/**
 * Drawables of the biker's map marker, one per vehicle kind. Each value is the drawable resource of
 * the same name; they are bitmaps because bitmapResource accepts no XML drawables.
 */
object MapDrawables {
    val ic_bike_with_box: Int = R.drawable.ic_bike_with_box
    val ic_bike_without_box: Int = R.drawable.ic_bike_without_box
    val ic_carbox: Int = R.drawable.ic_carbox
    val ic_van: Int = R.drawable.ic_van
}
