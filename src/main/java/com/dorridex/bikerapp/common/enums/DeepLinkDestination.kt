/*
 * Deep-link targets, each pairing a URI with whether authentication is needed.
 */
package com.dorridex.bikerapp.common.enums

enum class DeepLinkDestination(val uri: String, val needAuth: Boolean){
    DASHBOARD(
        uri = "snapp-box-driver://dashboard",
        needAuth = true
    )
}
