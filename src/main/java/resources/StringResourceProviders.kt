package resources

import android.content.Context

/** The string resources of [context], for the screens that hand them to an error. */
fun StringResourceProvider(context: Context): StringResourceProvider = ResourceProviderImpl(context)
