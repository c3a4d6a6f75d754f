/*
 * Maps each OfferingUiMode to the lowercase label sent in the offer-denied event; the when has no
 * else branch, so a new mode fails to compile until it is given a label.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.experiment.OfferingUiMode

internal fun OfferingUiMode.toLabel(): String = when (this) {
    OfferingUiMode.ListAndDetails -> "list and details"
    OfferingUiMode.Pager -> "pager"
    OfferingUiMode.Combined -> "combined"
}
