/*
 * Holds the delivery id passed to the in-ride support route.
 */
package com.valdetia.support.bottomsheet

import com.valdetia.common.presentation.model.IdUiModel

class InRideSupportArguments(
    val deliveryId: IdUiModel
)
