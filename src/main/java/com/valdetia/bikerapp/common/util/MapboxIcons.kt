/*
 * Holds the shared list of map marker icons and builds ids from drawable resource numbers. Each
 * icon property registers itself in the list, because the icon's init block adds itself there.
 * Loading this object therefore adds these seven icons.
 */
package com.valdetia.bikerapp.common.util

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.valdetia.bikerapp.R
import java.util.ArrayList
import java.util.Locale

/**
 * Store the different kinds of mapbox icons
 */

object MapboxIcons {

    /**
     * Must stay above the icon properties: initializers run in order, and each icon adds itself
     * here while it is constructed.
     */
    @Keep
    private val icons: ArrayList<MapboxIcon> = arrayListOf()

    @Keep
    private val Bike = MapboxIcon(drawable = R.drawable.ic_motor_2, isVector = false)

    @Keep
    private val BikeBox = MapboxIcon(drawable = R.drawable.box_motor, isVector = false)

    @Keep
    private val Carbox = MapboxIcon(drawable = R.drawable.carbox, isVector = false)

    @Keep
    private val Van = MapboxIcon(drawable = R.drawable.van, isVector = false)

    @Keep
    private val DestinationDone = MapboxIcon(R.drawable.ic_pin_destination_done, true)

    @Keep
    private val Origin = MapboxIcon(R.drawable.ic_pin_destination_origin, true)

    @Keep
    private val OriginDone = MapboxIcon(R.drawable.ic_pin_destination_origin_done, true)

    /**
     * Get the icons reference
     */
    fun getIcons(): ArrayList<MapboxIcon> = icons

    /**
     * Get the map id of the given drawable resource
     */
    @Keep
    fun getMapBoxId(@DrawableRes drawable: Int): String {
        // Locale.US keeps the digits ASCII on every device locale, e.g. resource 123 gives
        // android_drawable_res_123.
        return String.format(Locale.US, "android_drawable_res_%d", drawable)
    }
}
