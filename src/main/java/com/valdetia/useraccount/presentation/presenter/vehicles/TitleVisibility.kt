/*
 * A title is either hidden, or shown with the UiString it carries.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles

import com.valdetia.common.presentation.text.UiString

sealed interface TitleVisibility {
    data object NotShow : TitleVisibility
    data class Show(val title: UiString) : TitleVisibility
}
