/*
 * Chooses and initialises the map backend from the map configuration in AppPreferences. A stored
 * type equal to Map.Google.name gives the Google provider styled with R.raw.style_map, and any
 * other value, or no config, gives a Mapbox provider. The Mapbox token and style URL fall back to
 * string resources when the config or that field is null.
 */
package com.dorridex.bikerapp.presentation.map

import android.app.Application
import android.content.Context

import com.dorridex.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.R

import maps.MapProvider
import maps.MapProviders

import org.koin.java.KoinJavaComponent.inject

private val preferences: AppPreferences by inject(AppPreferences::class.java)

fun initValdeTiaMap(context: Context?) {
    // A null context skips initialisation, so no provider is built.
    if (context == null) return
    getMapType().init(context)
}

fun getMapType(): MapProvider {
    return if (getPrefs().mapConfig?.type == Map.Google.name) {
        getGoogleMap()
    } else if (getPrefs().mapConfig?.type == Map.MapBox.name) {
        buildMapBoxMap()
    } else {
        buildMapBoxMap()
    }
}

fun getGoogleMap() = MapProviders.googleMap(R.raw.style_map)

fun getPrefs(): AppPreferences {
    return preferences
}

private fun buildMapBoxMap(): MapProvider.MapBox {
    val application: Application by inject(Application::class.java)
    val mapBoxToken: String = getPrefs().mapConfig?.token ?: application.getString(R.string.mapbox_default_token)
    val mapBoxStyleUrl: String = getPrefs().mapConfig?.styleDay ?: application.getString(R.string.mapbox_style_url)
    return MapProviders.mapBox(mapBoxToken, mapBoxStyleUrl)
}
