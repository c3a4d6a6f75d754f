/*
 * Names the steps of the profile photo flow, from the photo instructions through the document
 * uploads to FLOW_COMPLETE. Declaration order fixes each constant's ordinal and the order of
 * getEntries().
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProfilePhotoFlowContent {
    TAKE_PROFILE_PHOTO_INSTRUCTIONS,
    UPLOAD_PROFILE_PHOTO,
    SELECT_VERIFICATION_DOCUMENT,
    UPLOAD_NATIONAL_ID,
    UPLOAD_DRIVING_LICENSE,
    FLOW_COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
