package destinationmap

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.destination.DestinationIconResources
import app.model3.Location
import app.zoom.Marker

/**
 * The desired-destination (FenvoLio) map marker: the destination pin that the FenvoLio screens
 * draw, placed at this location. Gives null when the pin drawable cannot be loaded.
 */
fun Location.toMapMarker(context: Context): Marker? =
    AppCompatResources.getDrawable(context, DestinationIconResources.icon_desire_destination_pin)
        ?.toBitmap()
        ?.let { icon -> Marker(location = this, icon = icon) }
