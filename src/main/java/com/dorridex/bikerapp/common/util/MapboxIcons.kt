/*
 * Loads seven map marker images from drawable resources on construction, each paired with an image
 * id built from its resource id; the motor and vehicle images load as plain drawables and the pins
 * as vectors.
 */
package com.dorridex.bikerapp.common.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.valdetia.bikerapp.R
import java.util.Locale

class MapboxIcons(context: Context) {

    @Keep
    val Bike = MapboxIcon(context, R.drawable.ic_motor_2, isVector = false)

    @Keep
    val BikeBox = MapboxIcon(context, R.drawable.box_motor, isVector = false)

    @Keep
    val Carbox = MapboxIcon(context, R.drawable.carbox, isVector = false)

    @Keep
    val Van = MapboxIcon(context, R.drawable.van, isVector = false)

    @Keep
    val DestinationDone =
        MapboxIcon(context, R.drawable.ic_pin_destination_done, isVector = true)

    @Keep
    val Origin =
        MapboxIcon(context, R.drawable.ic_pin_destination_origin, isVector = true)

    @Keep
    val OriginDone =
        MapboxIcon(context, R.drawable.ic_pin_destination_origin_done, isVector = true)

    /**
     * Relies on Kotlin initializing properties top to bottom, so every icon above is already built
     * when this list is created.
     */
    @Keep
    val icons = listOf(
        Bike,
        BikeBox,
        Carbox,
        Van,
        DestinationDone,
        Origin,
        OriginDone
    )

    companion object {

        /**
         * Builds the Mapbox image id for a drawable resource id
         *
         * @param drawable the Android drawable resource Id
         * @return the Mapbox id for the drawable resource
         */
        @Keep
        fun getMapBoxId(@DrawableRes drawable: Int): String {
            // Locale.US keeps the digits ASCII, so a resource id such as 42 always yields
            // android_drawable_res_42.
            return String.format(Locale.US, "android_drawable_res_%d", drawable)
        }
    }
}
