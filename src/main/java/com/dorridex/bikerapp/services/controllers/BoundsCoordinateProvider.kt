package com.dorridex.bikerapp.services.controllers

/**
 * Gives the valid latitudes and longitudes a map bound must take in; the two lists are
 * index-aligned.
 */
interface BoundsCoordinateProvider {
    val lats: ArrayList<Double>
    val longs: ArrayList<Double>
}
