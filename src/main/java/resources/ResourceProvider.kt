package resources

import android.content.Context

/** The string resources of generation 2, read from the application context. */
interface ResourceProvider : StringResourceProvider

class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun getResource(id: Int): String = context.getString(id)
}
