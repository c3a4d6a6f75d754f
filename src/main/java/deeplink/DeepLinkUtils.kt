package deeplink

import android.content.Intent
import android.net.Uri
import com.valdetia.biker.presentation.navigation.isDriverDeepLink
import com.valdetia.biker.presentation.navigation.withDriverScheme

/**
 * The generation's deep links in the form its navigation graph declares: a driver or fake-scheme
 * link takes the driver scheme and a lowercased host, as the main version's
 * HandleUriNavigationUseCase handles them; any other link is left as it is.
 */
object DeepLinkUtils {

    fun getNormalizedDeepLink(uri: Uri): Uri {
        if (!uri.isDriverDeepLink()) return uri
        val driverUri = uri.withDriverScheme()
        val host = driverUri.host ?: return driverUri
        return driverUri.buildUpon().authority(host.lowercase()).build()
    }

    /** Replaces the intent's deep link by its normalized form; an intent without data is left as it is. */
    fun normalizeDeepLink(intent: Intent) {
        intent.data?.let { intent.data = getNormalizedDeepLink(it) }
    }
}
