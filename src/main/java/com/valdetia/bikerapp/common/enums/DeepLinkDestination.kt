/*
 * Deep-link targets, each with its URI and whether opening it needs authentication.
 */
package com.valdetia.bikerapp.common.enums

enum class DeepLinkDestination(val uri : String, val needAuth : Boolean) {
    DASHBOARD("snapp-box-driver://dashboard", true)
}
