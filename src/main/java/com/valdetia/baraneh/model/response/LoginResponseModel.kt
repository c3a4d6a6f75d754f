/*
 * Login reply that Gson binds by @SerializedName key.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null, so missing keys still parse.
 */
data class LoginResponseModel(
    @SerializedName("authToken")
    val authToken: String? = null,
    @SerializedName("permissions")
    val permissions: ArrayList<String>? = null,
    @SerializedName("role")
    val role: List<String>? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
)
