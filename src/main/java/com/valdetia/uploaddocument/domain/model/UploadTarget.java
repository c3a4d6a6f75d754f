package com.valdetia.uploaddocument.domain.model;

import kotlin.enums.a_2;
import enums.EnumEntries;

public enum UploadTarget {
    Paperwork,
    ProfilePhotoChange;

    private static final EnumEntries $ENTRIES = a_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
