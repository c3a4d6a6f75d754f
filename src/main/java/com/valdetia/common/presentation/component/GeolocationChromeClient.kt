/*
 * Answers each web page's location request by granting access to the asking origin without showing
 * the user a prompt.
 */
package com.valdetia.common.presentation.component

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class GeolocationChromeClient : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // The third argument is false, so the grant is not remembered and each later request comes
        // back here.
        callback.invoke(origin, true, false)
    }
}
