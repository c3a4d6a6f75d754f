@file:JvmName("UploadErrorMapper")

package com.valdetia.uploaddocument.presentation.document

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.orEmpty
import com.valdetia.common.presentation.text.toErrorPair

/**
 * Turns upload API errors into a title and a description for display.
 */

/**
 * Maps an [ApiCallError] to a Pair of [UiString] representing the error title and description.
 *
 * @param error the [ApiCallError] to be mapped.
 * @return the Pair of [UiString] representing the error title and description.
 */
fun toUploadErrorMessages(error: ApiCallError): Pair<UiString, UiString> =
    mapUploadErrorMessages(error)

fun mapUploadErrorMessages(apiError: ApiCallError): Pair<UiString, UiString> {
    // toErrorPair supplies the title first and the description second, and that order is kept
    // in the returned pair.
    val (title, description) = apiError.toErrorPair()
    // Both parts go through orEmpty, so a missing part is replaced instead of being returned
    // as is.
    return Pair(title.orEmpty(), description.orEmpty())
}
