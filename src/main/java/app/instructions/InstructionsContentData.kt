/*
 * Holds the text for document upload instruction screens as UiString values, with one preset per
 * document type and side. Most titles fill a shared template with a document-name resource, while
 * the green card and bike paper presets use a single title resource. Guidance always comes from a
 * string resource. Only the driving licence preset sets the optional info alert.
 */
package app.instructions

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UiString.Companion.ofFormat
import com.valdetia.common.presentation.text.UiString.Companion.ofResource
import document.upload.DocumentStringIds.bike_card
import document.upload.DocumentStringIds.bike_paper_details_hint
import document.upload.DocumentStringIds.bike_paper_upload_title
import document.upload.DocumentStringIds.car_card
import document.upload.DocumentStringIds.car_green_upload_instruction_title
import document.upload.DocumentStringIds.document_capture_guidance
import document.upload.DocumentStringIds.document_upload_alert
import document.upload.DocumentStringIds.document_upload_instructions
import document.upload.DocumentStringIds.driving_license
import document.upload.DocumentStringIds.national_id
import document.upload.DocumentStringIds.upload_document_title
import document.upload.DocumentStringIds.upload_photo_back_title
import document.upload.DocumentStringIds.upload_photo_front_title

/**
 * title is the heading and userGuidance the instruction text; info defaults to null, so anything
 * reading it must handle its absence.
 */
data class InstructionsContentData(
    val title: UiString,
    val userGuidance: UiString,
    val info: UiString? = null
) {
    companion object {
        /**
         * document_upload_alert is the third positional argument, so it fills info.
         */
        val DRIVING_LICENSE_UPLOAD =
            InstructionsContentData(
                ofFormat(
                    upload_document_title,
                    ofResource(driving_license)
                ),
                ofResource(document_upload_instructions),
                ofResource(document_upload_alert),
            )
        /**
         * Uses the same title template and instructions as the driving licence preset but leaves
         * info null.
         */
        val NATIONAL_ID_UPLOAD =
            InstructionsContentData(
                ofFormat(
                    upload_document_title,
                    ofResource(national_id)
                ),
                ofResource(document_upload_instructions)
            )

        /**
         * The car and bike front and back presets all share document_capture_guidance; only the
         * title template (front or back) and the vehicle card resource differ.
         */
        val CAR_FRONT_UPLOAD = InstructionsContentData(
            ofFormat(
                upload_photo_front_title,
                ofResource(car_card)
            ),
            ofResource(document_capture_guidance)
        )

        val CAR_BACK_UPLOAD = InstructionsContentData(
            ofFormat(
                upload_photo_back_title,
                ofResource(car_card)
            ),
            ofResource(document_capture_guidance)
        )

        val BIKE_FRONT_UPLOAD = InstructionsContentData(
            ofFormat(
                upload_photo_front_title,
                ofResource(bike_card)
            ),
            ofResource(document_capture_guidance)
        )

        val BIKE_BACK_UPLOAD = InstructionsContentData(
            ofFormat(
                upload_photo_back_title,
                ofResource(bike_card)
            ),
            ofResource(document_capture_guidance)
        )

        /**
         * A standalone title resource rather than a formatted template, so no document name is
         * substituted.
         */
        val CAR_GREEN_CARD_UPLOAD = InstructionsContentData(
            ofResource(car_green_upload_instruction_title),
            ofResource(document_capture_guidance)
        )

        /**
         * Unlike the other vehicle presets, guidance comes from bike_paper_details_hint instead of
         * document_capture_guidance.
         */
        val BIKE_PAPER_UPLOAD = InstructionsContentData(
            ofResource(bike_paper_upload_title),
            ofResource(bike_paper_details_hint)
        )
    }
}
