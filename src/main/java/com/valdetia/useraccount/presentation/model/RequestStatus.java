/*
 * Lists six request states and maps each one to a description string resource and to whether the
 * user can act on it.
 */
package com.valdetia.useraccount.presentation.model;

import androidx.annotation.StringRes;

import com.valdetia.useraccount.presentation.Strings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {

    PENDING,

    REJECTED,

    REVIEW,

    CORRECTION,

    APPROVED,

    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries<RequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RequestStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * REVIEW and CORRECTION get their own text; every other status, UNKNOWN included, returns the
     * rejection description resource.
     */
    @StringRes
    public final int getDescriptionRes() {
        switch (this) {
            case REJECTED:
            case PENDING:
            case APPROVED:
            case UNKNOWN:
                return Strings.label_request_rejection_description;
            case REVIEW:
                return Strings.label_request_review_description;
            case CORRECTION:
                return Strings.label_request_correction_description;
            // Reached only if a constant is added without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True for REJECTED, REVIEW and CORRECTION; false for PENDING, APPROVED and UNKNOWN.
     */
    public final boolean isActionable() {
        switch (this) {
            case REJECTED:
            case REVIEW:
            case CORRECTION:
                return true;
            case PENDING:
            case APPROVED:
            case UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
