/*
 * Creates empty temp JPEG files in the external cache and matches MIME types against lowercase
 * allow-lists. It reads a content Uri's display name and size through the content resolver, and
 * turns a File into a FileProvider Uri. The Uri lookups return null instead of throwing on missing
 * data or runtime errors.
 */
package com.valdetia.support.media.helper

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.handlers.IdGenerator
import java.io.File
import java.util.Locale
import kotlin.math.ceil

object FileUtils {
    fun createTempImageFile(context: Context): File {
        val folder = File(context.externalCacheDir, "images")
        folder.mkdirs()
        // Any file already under the same name is deleted and recreated, so the caller gets an
        // empty file.
        val file = File(folder, "img_${IdGenerator.randomIdOfLength(16)}.jpg")
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    fun String.isMimeTypeAllowed(validMimeTypes: List<String>): Boolean {
        val mime = this.lowercase()
        return when {
            validMimeTypes.isEmpty() -> true
            else -> validMimeTypes.any { pattern ->
                pattern == "*/*" ||
                    pattern == mime ||
                    (pattern.endsWith("/*") && pattern.substringBefore('/') == mime.substringBefore('/'))
            }
        }
    }

    /**
     * [" Image/PNG ", "image/png", ""] becomes ["image/png"], with first occurrences kept in
     * order.
     */
    fun List<String>.normalizeValues(): List<String> {
        return map { it.trim().lowercase() }.filter(String::isNotBlank).distinct()
    }

    fun Uri.getDisplayName(context: Context): String? {
        return try {
            context.contentResolver.query(
                this,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Null when the provider returns no cursor, lacks the column or has no rows; a
                // RuntimeException such as SecurityException also yields null.
                if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
            }
        } catch (e: RuntimeException) {
            null
        }
    }

    fun Uri.getFileSizeInMb(context: Context): Int? {
        return try {
            context.contentResolver.query(
                this,
                arrayOf(OpenableColumns.SIZE),
                null,
                null,
                null
            )?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                    cursor.getLong(columnIndex)
                } else {
                    null
                }
            }?.let { sizeInBytes ->
                val sizeInMb = sizeInBytes / 1024.0 / 1024.0
                // Rounds up to whole megabytes: 1,500,000 bytes is about 1.43 MB and returns 2,
                // while 0 bytes returns 0.
                ceil(sizeInMb).toInt()
            }
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest, and getUriForFile throws
     * IllegalArgumentException for files outside its configured paths.
     */
    fun File.getFileUri(context: Context): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.ticket.fileProvider",
            this
        )
    }
}
