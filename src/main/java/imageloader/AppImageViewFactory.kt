package imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads a picture into an image view through the application's image loader (SVG included):
 * create().with(context).load(uri, view).
 */
class AppImageViewFactory private constructor(private val context: Context?) {

    fun with(context: Context): AppImageViewFactory = AppImageViewFactory(context)

    fun load(uri: Uri, view: ImageView) {
        val context = context ?: view.context
        context.imageLoader.enqueue(ImageRequest.Builder(context).data(uri).target(view).build())
    }

    companion object {
        @JvmStatic
        fun create(): AppImageViewFactory = AppImageViewFactory(null)
    }
}
