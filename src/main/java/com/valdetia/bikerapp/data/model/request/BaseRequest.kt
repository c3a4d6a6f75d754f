package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c
import com.valdetia.bikerapp.common.extensions.AppVersionHelper

/**
 * The version code is set once per request object, so subclasses never set it.
 */
abstract class BaseRequest {

    /**
     * The application version code number, serialized with every request.
     */
    @c("versionCode")
    val versionCode: Int = AppVersionHelper.getVersionCode(this)
}
