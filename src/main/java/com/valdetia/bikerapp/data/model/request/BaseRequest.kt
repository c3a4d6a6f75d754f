package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.extensions.AppVersionHelper

/**
 * The version code is set once per request object, so subclasses never set it.
 */
abstract class BaseRequest {

    /**
     * The application version code number, serialized with every request.
     */
    @SerializedName("versionCode")
    val versionCode: Int = AppVersionHelper.getVersionCode(this)
}
