/*
 * Turns a chat attachment into a multipart form part for upload, and obtains its bytes in a way
 * that depends on the kind of attachment. Documents are read as they are, images always go through
 * compression, and videos are compressed only when the config allows it. Each result is then
 * checked against that kind's size limit from TicketAttachmentValidationConfig. invoke is the only
 * public entry point, and it turns compression, I/O and parse failures into
 * AttachmentPreprocessingException with a matching FileCheckResult.
 */
package com.valdetia.support.chat.data

import android.content.Context
import android.net.Uri
import com.valdetia.common.data.compress.CompressionException
import com.valdetia.common.data.compress.ImageCompression
import com.valdetia.common.data.compress.VideoCompression
import dagger.Lazy as InstanceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.io.IOException
import app.chat.model.Attachment
import app.chat.model.FileCheckResult
import app.chat.model.TicketAttachmentValidationConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The compressors are injected through dagger.Lazy, so neither is created until an image or video
 * actually needs it.
 */
internal class FileRefToRequestBodyMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoCompression: InstanceProvider<VideoCompression>,
    private val imageCompressor: InstanceProvider<ImageCompression>,
) {
    /**
     * The limit is inclusive, so a file exactly megabytesToBytes(maxSizeMb) long passes.
     */
    private fun isWithinSizeLimit(
        bytes: Int,
        maxSizeMb: Int,
    ): Boolean = bytes <= ByteSizeKt.megabytesToBytes(maxSizeMb)

    /**
     * Returns true or throws, and never returns false. With maxSizeMb = 5, a file larger than
     * megabytesToBytes(5) throws with reason ErrorWithCode(5).
     */
    private fun validateFileSize(
        fileSize: Int,
        maxSizeMb: Int,
    ): Boolean {
        if (isWithinSizeLimit(fileSize, maxSizeMb)) {
            return true
        } else {
            throw AttachmentPreprocessingException(
                reason = FileCheckResult.FileError.ErrorWithCode(maxSizeMb),
                cause = IOException("File size exceeds maximum allowed size of $maxSizeMb MB")
            )
        }

    }

    /**
     * The byte budget goes to the compressor, but its output is still checked by validateFileSize
     * afterwards.
     */
    private suspend fun compressImage(
        uri: Uri,
        maxSizeMb: Int,
    ): ByteArray = imageCompressor.get().compress(uri, context, ByteSizeKt.megabytesToBytes(maxSizeMb))

    private suspend fun compressVideo(
        uri: Uri,
        maxSizeMb: Int,
    ): ByteArray = videoCompression.get().compress(uri, context, ByteSizeKt.megabytesToBytes(maxSizeMb))

    /**
     * A null stream from the ContentResolver becomes an IllegalArgumentException, which invoke
     * reports as UnableToParseError. The whole content is read into memory before use closes the
     * stream.
     */
    private fun readAttachmentBytes(uri: Uri): ByteArray {
        val resolver = context.contentResolver
        return resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalArgumentException("Unable to read attachment bytes from uri=$uri")
    }

    /**
     * toMediaType throws IllegalArgumentException for a malformed mime type, which invoke also
     * maps to UnableToParseError.
     */
    private fun buildFormPart(
        bytes: ByteArray,
        mimeType: String,
        fileName: String,
        fieldName: String,
    ): MultipartBody.Part {
        val mimeTypeType = mimeType.toMediaType()
        val requestBody = bytes.toRequestBody(mimeTypeType)
        return MultipartBody.Part.createFormData(fieldName, fileName, requestBody)
    }

    private fun createDocumentMultiPartRequest(
        document: Attachment.DocumentAttachment,
        maxSizeMb: Int,
    ): MultipartBody.Part {
        val fileBytes = readAttachmentBytes(Uri.parse(document.uri))
        validateFileSize(fileBytes.size, maxSizeMb)
        return buildFormPart(
            bytes = fileBytes,
            mimeType = document.mimeType,
            fileName = document.name,
            fieldName = "Document"
        )
    }

    /**
     * The part is always labelled image/jpeg, whatever the source image's own mime type.
     */
    private suspend fun createImageMultiPartRequest(
        image: Attachment.ImageAttachment,
        config: TicketAttachmentValidationConfig,
    ): MultipartBody.Part {
        val fileBytes = compressImage(
            uri = Uri.parse(image.uri),
            maxSizeMb = config.maxImageAllowedSizeInMb
        )
        validateFileSize(fileBytes.size, config.maxImageAllowedSizeInMb)
        return buildFormPart(
            bytes = fileBytes,
            mimeType = "image/jpeg",
            fileName = image.name,
            fieldName = "Image"
        )
    }

    private suspend fun createVideoMultiPartRequest(
        video: Attachment.VideoAttachment,
        config: TicketAttachmentValidationConfig,
    ): MultipartBody.Part {
        // Without compression, an oversized video fails validation instead of being shrunk.
        val fileBytes = if (config.canCompressVideo.not()) {
            readAttachmentBytes(Uri.parse(video.uri))
        } else {
            compressVideo(Uri.parse(video.uri), config.maxVideoAllowedSizeInMb)
        }
        validateFileSize(fileBytes.size, config.maxVideoAllowedSizeInMb)
        return buildFormPart(
            bytes = fileBytes,
            mimeType = video.mimeType,
            fileName = video.name,
            fieldName = "Video"
        )
    }

    suspend operator fun invoke(
        file: Attachment,
        config: TicketAttachmentValidationConfig,
    ): MultipartBody.Part {
        // CompressionException is checked first, so it maps to UnableToCompressError even if it
        // also extends IOException. Any other exception, including a size failure from
        // validateFileSize, propagates unchanged.
        return try {
            when (file) {
                is Attachment.DocumentAttachment -> createDocumentMultiPartRequest(
                    file,
                    config.maxDocumentAllowedSizeInMb
                )

                is Attachment.ImageAttachment -> createImageMultiPartRequest(file, config)

                is Attachment.VideoAttachment -> createVideoMultiPartRequest(file, config)
            }
        } catch (compressExp: CompressionException) {
            throw AttachmentPreprocessingException(
                FileCheckResult.FileError.UnableToCompressError,
                compressExp
            )
        } catch (ioExp: IOException) {
            throw AttachmentPreprocessingException(
                FileCheckResult.FileError.FileIoError,
                ioExp
            )
        } catch (arguExp: IllegalArgumentException) {
            throw AttachmentPreprocessingException(
                FileCheckResult.FileError.UnableToParseError,
                arguExp
            )
        }
    }
}
