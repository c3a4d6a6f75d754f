/*
 * Gson-mapped holder for one nullable identityToken string from JSON.
 */
package com.dorridex.bikerapp.common.notification

import com.google.gson.annotations.SerializedName

data class BikerIdentity(@SerializedName("identityToken") val identityToken: String?)
