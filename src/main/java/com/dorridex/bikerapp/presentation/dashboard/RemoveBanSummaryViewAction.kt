/*
 * Stateless singleton that calls removeFromParent on the given ban-summary view each time it is
 * invoked.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.valdetia.module.architecture.extensions.removeFromParent
import com.dorridex.bikerapp.common.view.BanSummaryView

object RemoveBanSummaryViewAction : (BanSummaryView) -> Unit {
    override fun invoke(it: BanSummaryView) {
        it.removeFromParent()
    }
}
