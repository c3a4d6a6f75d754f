/*
 * Marks the SelfDeclaration showcase in the tracking-status repository, then sets isShowcaseExist
 * to false in the UI state.
 */
package com.valdetia.biker.presentation.dashboard

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update

internal suspend fun resetShowcaseAction(model: DashboardViewModel) {
    model.getTrackingStatusRepository().updateShowcase(ShowcaseKey.SelfDeclaration)
    // update retries the copy until it applies atomically, so concurrent changes to other state
    // fields are kept.
    model.getUiStateFlow().update {
        it.copy(
            isShowcaseExist = false
        )
    }
}
