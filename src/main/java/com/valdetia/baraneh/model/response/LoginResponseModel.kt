package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, so a response without authToken still builds.
 */
data class LoginResponseModel(
    @c_2("authToken")
    val authToken: String? = null,
    @c_2("permissions")
    val permissions: ArrayList<String>? = null,
    @c_2("role")
    val role: List<String>? = null,
    @c_2("fullName")
    val fullName: String? = null,
)
