/*
 * Copies string resource IDs from R.string into public static int fields, each named like its
 * resource and read when the class is first initialized. The class is abstract and has no methods,
 * so it is used only through these fields. Because the fields are not final, an assignment
 * anywhere changes the value every later reader sees.
 */
package document.upload;

public abstract class DocumentStringIds {
    /**
     * Five document-type names that sit in their own block, separated from the status and capture
     * texts below by blank lines.
     */
    public static int driving_license = R.string.driving_license;
    public static int car_card = R.string.car_card;
    public static int bike_card = R.string.bike_card;
    public static int national_id = R.string.national_id;
    public static int green_paper = R.string.green_paper;


    /**
     * Result titles come first, then the photo actions. retake_photo_long and retake_photo point
     * at separate resources, so each can carry different wording.
     */
    public static int error_title = R.string.error_title;
    public static int success_title = R.string.success_title;
    public static int document_upload_instructions = R.string.document_upload_instructions;
    public static int retake_photo_long = R.string.retake_photo_long;
    public static int retake_photo = R.string.retake_photo;
    public static int take_photo = R.string.take_photo;

    /**
     * Capture and upload texts form the largest block. Field order here has no effect on the
     * resolved values, so new entries can go anywhere in the class.
     */
    public static int document_capture_description = R.string.document_capture_description;
    public static int document_capture_guidance = R.string.document_capture_guidance;
    public static int document_side_front_title = R.string.document_side_front_title;
    public static int document_side_back_title = R.string.document_side_back_title;
    public static int submit = R.string.submit;
    public static int document_upload_alert = R.string.document_upload_alert;
    public static int upload_document_title = R.string.upload_document_title;
    public static int upload_identity_documents_description = R.string.upload_identity_documents_description;
    public static int upload_identity_documents_title = R.string.upload_identity_documents_title;
    /**
     * Front and back titles exist both for capture (document_side_*) and for upload
     * (upload_photo_*), and each points at its own resource.
     */
    public static int upload_photo_front_title = R.string.upload_photo_front_title;
    public static int upload_photo_back_title = R.string.upload_photo_back_title;
    public static int profile_photo_instructions = R.string.profile_photo_instructions;
    public static int upload_profile_photo_title = R.string.upload_profile_photo_title;
    public static int profile_verification_title = R.string.profile_verification_title;
    public static int profile_photo_preview_hint = R.string.profile_photo_preview_hint;
    public static int uploading_document = R.string.uploading_document;
    public static int upload_success_hint = R.string.upload_success_hint;
    public static int upload_success_extra_hint = R.string.upload_success_extra_hint;
    public static int change_profile_photo_title = R.string.change_profile_photo_title;
    public static int profile_change_title = R.string.profile_change_title;
    public static int profile_change_description = R.string.profile_change_description;
    public static int general_document = R.string.general_document;
    public static int verification_confirm = R.string.verification_confirm;
    public static int car_green_upload_instruction_title = R.string.car_green_upload_instruction_title;
    public static int bike_paper_details_hint = R.string.bike_paper_details_hint;
    public static int bike_paper_upload_title = R.string.bike_paper_upload_title;
    /**
     * Every field reads its R.string entry by name, so renaming or removing a resource makes this
     * class fail to compile until the matching field changes.
     */
    public static int green_paper_title = R.string.green_paper_title;

}
