/*
 * Serializable destination carrying request text fields and rejection reasons; it defines no route
 * patterns.
 */
package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class RequestDetailsDestination(
    val title: String,
    val description: String,
    val dateTime: String,
    val rejectionReasons: List<String>,
) : Destination
