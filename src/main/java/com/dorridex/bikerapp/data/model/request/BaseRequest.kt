/*
 * Base class for request bodies that adds a versionCode field to each subclass's serialized JSON.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.common.extensions.getAppVersionCode
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
abstract class BaseRequest {

    /**
     * Computed once per instance, when the object is constructed.
     */
    @field:SerializedName("versionCode")
    val versionCode = this.getAppVersionCode()
}
