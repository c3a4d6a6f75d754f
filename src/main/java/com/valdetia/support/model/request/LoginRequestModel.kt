/*
 * Login body of national ID and password; both are mutable and nullable, and both default to empty
 * strings.
 */
package com.valdetia.support.model.request

import com.google.gson.annotations.SerializedName

internal data class LoginRequestModel(
    @SerializedName("nationalId")
    var nationalId: String? = "",
    @SerializedName("password")
    var password: String? = ""
)
