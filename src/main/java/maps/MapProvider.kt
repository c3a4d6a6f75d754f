package maps

import android.content.Context
import com.mapbox.mapboxsdk.Mapbox
import mapcore.MapManager

/** Which map the app shows; [init] makes it the map type of the map module. */
sealed class MapProvider {
    abstract fun init(context: Context)

    data class MapBox(val token: String, val styleUrl: String) : MapProvider() {
        override fun init(context: Context) {
            Mapbox.getInstance(context.applicationContext, token)
            MapManager.getInstance().mapType = MapManager.TYPE_BOX
        }
    }

    data class Google(val styleRes: Int) : MapProvider() {
        override fun init(context: Context) {
            MapManager.getInstance().mapType = MapManager.TYPE_GOOGLE
        }
    }
}

object MapProviders {
    fun googleMap(styleRes: Int) = MapProvider.Google(styleRes)

    fun mapBox(token: String, styleUrl: String) = MapProvider.MapBox(token, styleUrl)
}
