/*
 * Supplies the helpers for picking and capturing files. It creates a fresh JPEG file in an images
 * folder of the external cache and turns it into a shareable FileProvider Uri. It also filters
 * MIME types and reads a content Uri's display name and size through the content resolver. Both
 * query helpers return null, not an exception, when the cursor, the column or a row is missing, or
 * when a RuntimeException is thrown.
 */
package filepicker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.clock.getClock
import kotlinx.datetime.Clock
import java.io.File
import java.util.Locale
import kotlin.math.ceil

object FileUtils {
    fun createImageFile(context: Context): File {
        val photoDir = File(context.externalCacheDir, "images").apply { mkdirs() }
        // The name comes from the clock's epoch milliseconds, so two calls within the same
        // millisecond get the same path.
        val photoFilePath = File(photoDir, "img_${Clock.getClock().now().toEpochMilliseconds().toString()}.jpg")
        // Deleting first means the returned file always starts empty, even when its name is
        // reused.
        if (photoFilePath.exists()) photoFilePath.delete()
        photoFilePath.createNewFile()
        return photoFilePath
    }

    fun String.isMimeTypeAllowed(validMimeTypes: List<String>): Boolean {
        val actualMimeType = lowercase()
        return validMimeTypes.isEmpty() ||
            validMimeTypes.any {
                it == "*/*" ||
                    it == actualMimeType ||
                    it.endsWith("/*") && it.substringBefore('/') == actualMimeType.substringBefore('/')
            }
    }

    /**
     * For example, [" Image/PNG ", " "] becomes ["image/png"].
     */
    fun List<String>.cleanMimeTypes(): List<String> =
        map { it.trim().lowercase() }
            .filterNot { it.isBlank() }
            .toList()

    @Suppress("SwallowedException")
    fun Uri.getFileName(context: Context): String? =
        try {
            context.contentResolver
                .query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex >= 0 && cursor.moveToFirst()) {
                        cursor.getString(displayNameIndex)
                    } else {
                        null
                    }
                }
        } catch (e: RuntimeException) {
            null
        }

    @Suppress("SwallowedException")
    fun Uri.getFileSizeInMb(context: Context): Int? {
        val size: Long =
            try {
                context.contentResolver
                    .query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
                    ?.use { cursor ->
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex >= 0 && cursor.moveToFirst()) {
                            // Checking isNull keeps an unknown size apart from a real zero.
                            if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)
                        } else {
                            null
                        }
                    }
                    ?: return null
            } catch (e: RuntimeException) {
                return null
            }

        // For example 1,572,864 bytes gives 2; 10,485 bytes gives 1; zero bytes gives 0.
        return try {
            // Rounded up to whole megabytes
            ceil(size / (1024.0 * 1024.0)).toInt()
        } catch (e: RuntimeException) {
            null
        }
    }

    fun File.getShareUri(context: Context): Uri {
        // The authority is the package name plus ".picker.fileProvider". It must match a
        // FileProvider declared for the app, or getUriForFile rejects the file.
        return FileProvider.getUriForFile(context, context.packageName + ".picker.fileProvider", this)
    }
}
