package com.valdetia.useraccount.presentation.presenter.categories

import com.valdetia.common.presentation.text.UiString

/**
 * What the delivery categories screen sends to [DeliveryCategoriesViewModel].
 */
sealed interface CategoryItem {
    /** The snackbar has shown this message; it leaves the queue. */
    data class ShowMessage(val message: UiString) : CategoryItem
}
