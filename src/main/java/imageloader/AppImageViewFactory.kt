package imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

/**
 * Loads a picture, SVG included, into an image view: create().with(context).load(uri, view).
 */
class AppImageViewFactory private constructor(private val context: Context?) {

    fun with(context: Context): AppImageViewFactory = AppImageViewFactory(context)

    fun load(uri: Uri, view: ImageView) {
        val context = context ?: view.context
        val loader = ImageLoader.Builder(context).components { add(SvgDecoder.Factory()) }.build()
        loader.enqueue(ImageRequest.Builder(context).data(uri).target(view).build())
    }

    companion object {
        @JvmStatic
        fun create(): AppImageViewFactory = AppImageViewFactory(null)
    }
}
