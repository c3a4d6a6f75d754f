package app.order.options

import android.content.Intent
import android.net.Uri
import app.model3.Location

/**
 * A view intent that drops a pin at the location in whichever navigation app the device has, e.g.
 * "geo:0,0?q=35.7,51.4". Starting it throws ActivityNotFoundException when no app handles it.
 */
fun navigationIntent(location: Location): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=%s,%s".format(location.latitude, location.longitude)))
