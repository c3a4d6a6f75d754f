package app.zoom

import android.graphics.Bitmap
import app.action.NoArgAction
import app.model3.Location

/**
 * Only location and icon are required; id and onClick default to null.
 */
public data class Marker(
    /**
     * Optional identifier for the marker.
     */
    val id: String? = null,

    /**
     * Location of the marker.
     */
    val location: Location,

    /**
     * Bitmap to be shown for the marker
     */
    val icon: Bitmap,
    /**
     * Optional on click listener for the marker
     */
    val onClick: NoArgAction? = null,
)
