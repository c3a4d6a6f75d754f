/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id, looked up in the owning package's resources. fetch only forwards to resolve, which
 * returns null for any other URI shape.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import app.options.BottomSheetProperties

class AndroidResourceUriFetcher : ProductListProps<Uri> {

    override fun fetch(data: Uri, options: BottomSheetProperties): Any? {
        return resolve(data, options)
    }

    fun resolve(data: Uri, options: BottomSheetProperties): Uri? {
        if (!data.isAndroidResourceUri()) return null

        val packageName = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(packageName)
        val resType = data.pathSegments[0]
        val resName = data.pathSegments[1]
        // getIdentifier returns 0 when nothing matches, so a missing resource throws
        // IllegalStateException instead of yielding a broken URI.
        val resId = resources.getIdentifier(resName, resType, packageName)
        check(resId != 0) { "Invalid android.resource URI: $data" }
        return "android.resource://$packageName/$resId".toUri()
    }

    // Expects android.resource://<package>/<type>/<name>
    private fun Uri.isAndroidResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !authority.isNullOrBlank() &&
            pathSegments.size == 2
    }
}
