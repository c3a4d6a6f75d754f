package com.valdetia.fenvolio.presentation.presenter.list

import fenvolio.model.FenvoLio

/**
 * convert desired destination domain to presentation
 *
 * @return list of save destination item
 */
fun List<FenvoLio>.toSavedDestinations() = this.map {
    // One item per domain destination in the same order; an empty list maps to empty.
    DesiredListAction.SavedDestination(
        id = it.id,
        title = it.title,
        coordination = it.coordination,
    )
}
