package support.state

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed support API call. Fields missing from the JSON stay null.
 */
data class ErrorResponse(
    @SerializedName("api_status") val apiStatus: String?,
    @SerializedName("status_code") val statusCode: String?,
    @SerializedName("message") val message: String?
)
