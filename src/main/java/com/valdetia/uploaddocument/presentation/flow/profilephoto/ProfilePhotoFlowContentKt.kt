/*
 * Maps each profile-photo flow screen to a step number and a title for display. Both are `when`
 * expressions with no else branch, so a new ProfilePhotoFlowContent value will not compile until
 * it is placed in each mapping.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import com.valdetia.common.presentation.text.UiString
import document.upload.DocumentStringIds

/**
 * Both profile-photo screens share step 1 and document choice is step 2. The two document uploads
 * and the completion screen share step 3.
 */
fun ProfilePhotoFlowContent.stepNumber(): Int = when (this) {
    ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS,
    ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO,
        -> 1

    ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT,
        -> 2

    ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID,
    ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE,
    ProfilePhotoFlowContent.FLOW_COMPLETE,
        -> 3
}

/**
 * Only the document-selection screen gets the identity-documents title; every other screen keeps
 * the profile-photo title.
 */
fun ProfilePhotoFlowContent.flowTitle(): UiString = when (this) {
    ProfilePhotoFlowContent.SELECT_VERIFICATION_DOCUMENT,
        -> UiString.ofResource(DocumentStringIds.upload_identity_documents_title)

    ProfilePhotoFlowContent.TAKE_PROFILE_PHOTO_INSTRUCTIONS,
    ProfilePhotoFlowContent.UPLOAD_PROFILE_PHOTO,
    ProfilePhotoFlowContent.UPLOAD_NATIONAL_ID,
    ProfilePhotoFlowContent.UPLOAD_DRIVING_LICENSE,
    ProfilePhotoFlowContent.FLOW_COMPLETE,
        -> UiString.ofResource(DocumentStringIds.change_profile_photo_title)
}
