package com.valdetia.uploaddocument.presentation.flow.profilephoto;

import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig;

import kotlin.NoWhenBranchMatchedException;

public abstract class VerificationOptionMapper {

    /**
     * Resolves the upload state based on the selected verification option.
     *
     * @return the upload state associated with the selected verification option
     */
    public static final DocumentUploadFlowConfig resolveUploadState(VerificationOption option) {
        return selectUploadState(option);
    }

    public static final DocumentUploadFlowConfig selectUploadState(VerificationOption option) {
        // A null option throws NullPointerException here, because a Java switch on a null enum
        // fails.
        switch (option) {
            case DRIVING_LICENSE:
                return ProfilePhotoFlowScreens.drivingLicenseUploadState();
            case NATIONAL_ID:
                return ProfilePhotoFlowScreens.nationalIdUploadState();
            // No current constant reaches this branch. It throws only if a VerificationOption is
            // added without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
