/*
 * Typed settings for session tokens, service base URLs, the biker id, form data and a time
 * difference, each delegated to PrefsWrapper with an empty-string or zero default.
 */
package com.valdetia.support.util

import android.content.Context

class AppPreferences(context: Context) : PrefsWrapper(context) {

    var token by stringPref("")
    var refreshToken by stringPref("")
    var contentUrl by stringPref("")
    var supportBaseUrl by stringPref("")
    var refreshTokenUrl by stringPref("")
    var bikerId by stringPref("")
    var formData by stringPref("")
    var form by stringPref("")
    var bikerServiceBaseUrl by stringPref("")
    var parvanehServiceBaseUrl by stringPref("")
    var timeDifference by longPref(0)

}
