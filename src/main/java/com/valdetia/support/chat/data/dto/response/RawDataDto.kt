/*
 * Models each kind of chat message payload as one subclass of a sealed serializable hierarchy.
 * Polymorphic decoding picks the subclass from the discriminator value given by each class's
 * @SerialName, such as "Rating" or "Ticket". Property-level @SerialName maps a Kotlin name onto a
 * different JSON key, for example totalStars onto maxRate.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface RawDataDto {

    /**
     * Feedback state arrives with the text payload, so it is a required nested object.
     */
    @Serializable
    @SerialName("Text")
    data class TextRawData(
        val text: String,
        val feedbackState: FeedbackStateDto
    ) : RawDataDto

    /**
     * The fields are nullable but have no defaults, so under the default Json settings each key
     * must still be present, even if its value is null.
     */
    @Serializable
    @SerialName("Rating")
    data class RatingRawData(
        @SerialName("title")
        val title: String?,
        @SerialName("totalStars")
        val maxRate: Int,
        @SerialName("isCommentAllowed")
        val isCommentAllowed: Boolean?,
        @SerialName("textLimit")
        val maxTextLength: Int?
    ) : RawDataDto

    @Serializable
    @SerialName("TextSelection")
    data class TextSelectionRawData(
        val hasReturn: Boolean?,
        val title: ChatTextDto,
        val options: List<OptionDto>
    ) : RawDataDto

    /**
     * Differs from TextSelectionRawData only in its option type, AdvanceOptionDto.
     */
    @Serializable
    @SerialName("OptionalSelection")
    data class OptionalSelectionRawData(
        val hasReturn: Boolean?,
        val title: ChatTextDto,
        val options: List<AdvanceOptionDto>,
    ) : RawDataDto

    @Serializable
    @SerialName("Image")
    data class ImageRawData(
        val url: String
    ) : RawDataDto

    @Serializable
    @SerialName("CallButton")
    data class CallButtonRawData(val title: String?, val phoneNumber: String) : RawDataDto

    /**
     * Only isTextAllowed and isGalleryAllowed have defaults, so only those two keys may be
     * omitted. The key "end_Point_Url" must match the payload's exact spelling.
     */
    @Serializable
    @SerialName("Ticket")
    data class TicketRawData(
        @SerialName("textAllowed")
        val isTextAllowed: Boolean? = true,
        @SerialName("isGalleryAllowed")
        val isGalleryAllowed: Boolean? = false,
        @SerialName("textLimit")
        val maxTextLength: Int?,
        @SerialName("showAttachmentButton")
        val isAttachmentButtonVisible: Boolean?,
        @SerialName("isCameraImageAllowed")
        val isCameraImageAllowed: Boolean?,
        @SerialName("isCameraVideoAllowed")
        val isCameraVideoAllowed: Boolean?,
        @SerialName("end_Point_Url")
        val apiEndPoint: String?,
        @SerialName("attachmentConfig")
        val attachmentConfig: AttachmentInfoDto,
        @SerialName("isVideoCompressionAllowed")
        val isVideoCompressionAllowed: Boolean,
        @SerialName("maxAttachmentCount")
        val maxAttachmentCount: Int,
    ) : RawDataDto

}
