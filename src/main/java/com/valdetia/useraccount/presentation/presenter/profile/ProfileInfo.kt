/*
 * One profile row: a label resource, its display text and whether it may be edited.
 */
package com.valdetia.useraccount.presentation.presenter.profile

import androidx.annotation.StringRes
import com.valdetia.common.presentation.text.UiString

data class ProfileInfo(
    @StringRes val label: Int,
    val value: UiString,
    val isEditable: Boolean,
)
