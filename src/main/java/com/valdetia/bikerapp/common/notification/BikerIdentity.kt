package com.valdetia.bikerapp.common.notification

import com.google.gson.annotations.SerializedName

/**
 * Identity of user. We only store token in this class
 */
data class BikerIdentity(
    @SerializedName("identityToken") val identityToken: String?
)
