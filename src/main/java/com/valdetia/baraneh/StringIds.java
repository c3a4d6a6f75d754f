package com.valdetia.baraneh;

/**
 * Holds the R.string ids of this package under the same names. Values are resource ids, not text.
 */
public abstract class StringIds {
    public static int parvaneh_location_rationale = R.string.parvaneh_location_rationale;
    public static int parvaneh_page_form_info = R.string.parvaneh_page_form_info;
    public static int parvaneh_pending_status = R.string.parvaneh_pending_status;
    public static int parvaneh_recapture_image = R.string.parvaneh_recapture_image;
    public static int parvaneh_reject_status = R.string.parvaneh_reject_status;
    public static int parvaneh_storage_rationale = R.string.parvaneh_storage_rationale;
    public static int parvaneh_successful_status = R.string.parvaneh_successful_status;
    public static int parvaneh_upload_image = R.string.parvaneh_upload_image;
}
