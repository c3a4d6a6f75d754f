/*
 * Models whether the vehicle may be edited, carrying the message to show when editing is refused.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.presentation.text.UiString

sealed interface EditPermission{
    data object EditAllowed: EditPermission
    data class EditNotAllowed(val editForbiddenMessage: UiString): EditPermission
}
