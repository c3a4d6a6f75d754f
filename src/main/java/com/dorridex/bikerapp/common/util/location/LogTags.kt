package com.dorridex.bikerapp.common.util.location

/**
 * The tags the location providers' debug logs are written under.
 */
object LogTags {
    const val LOCATION = "Location"
}
