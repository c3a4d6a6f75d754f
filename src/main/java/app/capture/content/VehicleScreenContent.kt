/*
 * Describes the text and instructions for one vehicle document capture screen, with fixed presets
 * for card fronts and backs, a green paper and a bike paper. Each preset pairs string resource ids
 * with an instructions entry. The camera mapper passes these ids on as they are, while
 * resolveTitle builds the finished title text. Argument ids are resource ids used as format
 * arguments to the matching main resource, as resolveTitle shows for the title.
 */
package app.capture.content

import androidx.annotation.StringRes
import app.instructions.InstructionsContentData
import com.valdetia.common.presentation.text.UiString
import document.upload.DocumentStringIds

/**
 * Only titleArgRes and contentTitleArgRes may be null. descriptionArgRes is required, so every
 * screen supplies a description argument.
 */
data class VehicleScreenContent(
    @StringRes val titleRes: Int,
    @StringRes val titleArgRes: Int? = null,
    @StringRes val contentTitleRes: Int,
    @StringRes val contentTitleArgRes: Int? = null,
    @StringRes val descriptionRes: Int,
    @StringRes val descriptionArgRes: Int,
    val instructionContent: InstructionsContentData
) {

    /**
     * Formats titleRes with the string of titleArgRes when one is set, and otherwise uses titleRes
     * alone. For carFront this gives upload_document_title formatted with car_card. For bikePaper,
     * whose titleArgRes is null, it gives just bike_paper_upload_title.
     */
    fun resolveTitle(): UiString {
        return titleArgRes
            ?.let { UiString.ofFormat(titleRes, UiString.ofResource(it)) }
            ?: UiString.ofResource(titleRes)
    }

    /**
     * Each preset is a single shared instance. Because the data class has only val fields, callers
     * derive variants with copy rather than changing a preset.
     */
    companion object {
        val carFront: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.upload_document_title,
            titleArgRes = DocumentStringIds.car_card,
            contentTitleRes = DocumentStringIds.document_side_front_title,
            contentTitleArgRes = DocumentStringIds.car_card,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.car_card,
            instructionContent = InstructionsContentData.CAR_FRONT_UPLOAD
        )
        val carBack: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.upload_document_title,
            titleArgRes = DocumentStringIds.car_card,
            contentTitleRes = DocumentStringIds.document_side_back_title,
            contentTitleArgRes = DocumentStringIds.car_card,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.car_card,
            instructionContent = InstructionsContentData.CAR_BACK_UPLOAD
        )
        /**
         * lorsaLor's content title takes no argument, unlike the card presets, while its title and
         * description still use green_paper.
         */
        val lorsaLor: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.upload_document_title,
            titleArgRes = DocumentStringIds.green_paper,
            contentTitleRes = DocumentStringIds.green_paper_title,
            contentTitleArgRes = null,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.green_paper,
            instructionContent = InstructionsContentData.CAR_GREEN_CARD_UPLOAD
        )
        val bikeFront: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.upload_document_title,
            titleArgRes = DocumentStringIds.bike_card,
            contentTitleRes = DocumentStringIds.upload_photo_front_title,
            contentTitleArgRes = DocumentStringIds.bike_card,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.bike_card,
            instructionContent = InstructionsContentData.BIKE_FRONT_UPLOAD
        )
        val bikeBack: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.upload_document_title,
            titleArgRes = DocumentStringIds.bike_card,
            contentTitleRes = DocumentStringIds.upload_photo_back_title,
            contentTitleArgRes = DocumentStringIds.bike_card,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.bike_card,
            instructionContent = InstructionsContentData.BIKE_BACK_UPLOAD
        )
        /**
         * bikePaper uses the same resource for title and content title, with no argument for
         * either, and general_document as its description argument.
         */
        val bikePaper: VehicleScreenContent = VehicleScreenContent(
            titleRes = DocumentStringIds.bike_paper_upload_title,
            titleArgRes = null,
            contentTitleRes = DocumentStringIds.bike_paper_upload_title,
            contentTitleArgRes = null,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.general_document,
            instructionContent = InstructionsContentData.BIKE_PAPER_UPLOAD
        )

    }
}
