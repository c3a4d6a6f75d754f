/*
 * Wraps one IdUiModel delivery id in a kotlinx-serializable data class.
 */
package com.valdetia.support.bottomsheet

import com.valdetia.common.presentation.model.IdUiModel
import kotlinx.serialization.Serializable

/**
 * Compiles only if IdUiModel has its own serializer.
 */
@Serializable
data class InRideCustomerSupport(val deliveryId: IdUiModel)
