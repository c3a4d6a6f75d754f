/*
 * Builds, inside a composable, a PictureRequester that turns a camera photo or a gallery image
 * into JPEG bytes and passes them to the handler. Both result callbacks launch coroutines in the
 * composition's scope and call processUri. It decodes the Uri to a Bitmap, scales it down to fit
 * 1024x1024 off the main thread, and compresses it at quality 90. The camera writes into a cache
 * file exposed through a FileProvider Uri, and that file is deleted after it is read. If any step
 * yields null, the handler is not called.
 */
package com.valdetia.support.calrelin.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AndroidPictureSelector : PictureSelector {

    @Composable
    override fun rememberRequester(handler: (ByteArray) -> Unit): PictureRequester {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The capture file is created once and its path survives recreation; creating it deletes any
        // earlier capture file and makes an empty one at the same path, so the camera writes into a
        // fresh file.
        val cameraOutputFile = File(rememberSaveable { createCacheImageFile(context).path })
        // The content Uri lets the camera app write into a file private to this app.
        val cameraFileUri = getFileUri(cameraOutputFile, context)

        val cameraLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { isCaptured ->
                launchCameraCapture(scope, this, cameraFileUri, context, cameraOutputFile, handler, isCaptured)
            },
        )
        // A raw Intent is launched, so the picked document's Uri comes back in the result's data.
        val galleryLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { result ->
                handleGalleryResult(scope, this, context, handler, result)
            },
        )

        return ActivityPictureRequester(cameraLauncher, cameraFileUri, galleryLauncher)
    }

    /**
     * On API 28 and above ImageDecoder is used, with MediaStore as the fallback. Only IOException
     * becomes null; other exceptions propagate to the coroutine.
     */
    private fun loadBitmap(uri: Uri, context: Context): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun compressToJpeg(bitmap: Bitmap, quality: Int): ByteArray? {
        // runCatching turns any compression failure into null instead of an exception.
        return runCatching {
            ByteArrayOutputStream().apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, this)
            }.toByteArray()
        }.getOrNull()
    }

    private fun createCacheImageFile(context: Context): File {
        return File(context.externalCacheDir, "documentImage").apply {
            mkdirs()
        }.let { cacheDir ->
            File(cacheDir, "image").apply {
                if (exists()) delete()
                createNewFile()
            }
        }
    }

    // The capture result flag is not checked; a missing picture simply yields no bytes.
    private fun launchCameraCapture(
        scope: CoroutineScope,
        selector: AndroidPictureSelector,
        cameraOutputUri: Uri,
        context: Context,
        imageCacheFile: File,
        onPicture: (ByteArray) -> Unit,
        success: Boolean,
    ) {
        // The cache file is deleted whether or not decoding produced bytes. The handler runs only
        // for non-null bytes.
        scope.launch {
            val imageBytes = selector.processUri(cameraOutputUri, context)
            imageCacheFile.delete()
            imageBytes?.let { onPicture(it) }
        }
    }

    private fun handleGalleryResult(
        scope: CoroutineScope,
        selector: AndroidPictureSelector,
        context: Context,
        onPicture: (ByteArray) -> Unit,
        result: ActivityResult,
    ) {
        // Cancelled picks are ignored. If the result carries no Uri, processUri returns null and
        // nothing is delivered.
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            scope.launch {
                selector.processUri(uri, context)?.let { onPicture(it) }
            }
        }
    }

    /**
     * The chain stops at the first null: a missing Uri, a decode failure or a compression failure
     * all give null.
     */
    private suspend fun processUri(uri: Uri?, context: Context): ByteArray? {
        return uri?.let {
            loadBitmap(it, context)?.let { loadedBitmap ->
                resizeBitmap(loadedBitmap)
            }?.let { resizedBitmap ->
                compressToJpeg(resizedBitmap, 90)
            }
        }
    }

    private suspend fun resizeBitmap(
        bitmap: Bitmap,
        maxHeight: Int = 1024,
        maxWidth: Int = 1024,
    ): Bitmap = withContext(Dispatchers.Default) {
        // Images already inside both bounds are returned as they are and are not recycled.
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            return@withContext bitmap
        }

        // Long arithmetic keeps the product of a side and the new size from overflowing Int.
        val newWidth: Long
        val newHeight: Long
        // The longer side is set to its maximum and the other keeps the aspect ratio. For
        // 4000x3000 this gives 1024 and 3000*1024/4000 = 768. Square images take the else branch,
        // so 2000x2000 becomes 1024x1024.
        if (bitmap.width > bitmap.height) {
            newWidth = maxWidth.toLong()
            newHeight = bitmap.height * newWidth / bitmap.width
        } else {
            newHeight = maxHeight.toLong()
            newWidth = bitmap.width * newHeight / bitmap.height
        }

        // Filtering smooths the downscale. The source bitmap is recycled, so callers must use only
        // the returned copy.
        Bitmap.createScaledBitmap(bitmap, newWidth.toInt(), newHeight.toInt(), true).also {
            bitmap.recycle()
        }
    }

    private fun getFileUri(file: File, context: Context): Uri {
        // The authority comes from the package name and must match a FileProvider declared for the
        // app. getUriForFile throws if the file lies outside the provider's configured paths.
        return FileProvider.getUriForFile(context, "${context.packageName}.ticket.fileProvider", file)
    }

    companion object
}
