package com.valdetia.uploaddocument.presentation.document;

import com.valdetia.common.domain.ApiCallError;
import com.valdetia.common.presentation.text.ApiErrorMappingKt;
import com.valdetia.common.presentation.text.UiString;
import com.valdetia.common.presentation.text.UiStringKt;

import kotlin.Pair;

/**
 * Turns upload API errors into a title and a description for display.
 */
public abstract class UploadErrorMapper {

    /**
     * Maps an [ApiCallError] to a Pair of [UiString] representing the error title and description.
     *
     * @param error the [ApiCallError] to be mapped.
     * @return the Pair of [UiString] representing the error title and description.
     */
    public static final Pair toUploadErrorMessages(ApiCallError error) {
        return mapUploadErrorMessages(error);
    }

    public static final Pair mapUploadErrorMessages(ApiCallError apiError) {
        // toErrorPair supplies the title first and the description second, and that order is kept
        // in the returned pair.
        Pair pair = ApiErrorMappingKt.toErrorPair(apiError);
        UiString title = (UiString) pair.a();
        UiString description = (UiString) pair.b();

        // Both parts go through orEmpty, so a missing part is replaced instead of being returned
        // as is.
        UiString titleOrEmpty = UiStringKt.orEmpty(title);

        UiString descriptionOrEmpty = UiStringKt.orEmpty(description);

        return new Pair(titleOrEmpty, descriptionOrEmpty);
    }
}
