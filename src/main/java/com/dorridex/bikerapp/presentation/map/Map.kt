package com.dorridex.bikerapp.presentation.map

/** The maps the config's `map.type` names. */
enum class Map { Google, MapBox }
