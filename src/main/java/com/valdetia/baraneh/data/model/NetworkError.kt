/*
 * Models an error reply: three fields map from snake_case JSON keys, while responseCode keeps its
 * own name.
 */
package com.valdetia.baraneh.data.model

import com.google.gson.annotations.SerializedName

data class NetworkError(
    @SerializedName("api_status") var apiStatus: String?,
    @SerializedName("status_code") var statusCode: String?,
    @SerializedName("message") var message: String?,
    var responseCode: Int?
)
