/*
 * Display-ready request status: UiString texts beside the raw status and rejection reasons kept as
 * plain strings.
 */
package app.useraccount.model

import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.model.RequestStatus

data class RequestStatusUiModel(
    val id: String,
    val title: UiString,
    val description: UiString,
    val status: RequestStatus,
    val rejectionReasons: List<String>,
    val dateTime: UiString,
)
