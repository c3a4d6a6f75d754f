/*
 * Captures a view as a bitmap, saves it as a JPEG under the app cache and shares it through a
 * FileProvider. screenshotFile maps a filename to the same path for both saving and sharing.
 * saveScreenshot must therefore have written that filename before shareScreenshot sends it.
 */
package com.valdetia.support.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun View.bitmap(): Bitmap {
    // Uses the measured size, so the view must already be measured; a zero width or height makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    when (val background = background) {
        // Views without a background are drawn on white, because a new bitmap starts transparent.
        null -> canvas.drawColor(Color.WHITE)
        else -> background.draw(canvas)
    }
    canvas.save()
    draw(canvas)
    canvas.restore()
    return bitmap
}

fun Bitmap.saveScreenshot(context: Context, filename: String) {
    try {
        val fileDestination = context.screenshotFile(filename)
        SentryFileOutputStream.Factory.create(FileOutputStream(fileDestination), fileDestination).use { fOut ->
            compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        }
    } catch (e: IOException) {
        // I/O errors are only printed, so callers get no signal that saving failed.
        e.printStackTrace()
    }
}

fun Context.screenshotFile(filename: String): File {
    val file = File(cacheDir, "exampleapp/screenshots/$filename")
    // Creates the screenshots folder if it is missing; the file itself is not created here.
    file.parentFile?.mkdirs()
    return file
}

fun Activity.shareScreenshot(
    filename: String,
    title: String,
    subject: String
) {
    val imagePath = FileProvider.getUriForFile(
        this,
        "${packageName}.sbcache.fileprovider",
        screenshotFile(filename)
    )
    val shareIntent = ShareCompat.IntentBuilder.from(this)
        .setType("image/jpg")
        .setSubject(subject)
        .setStream(imagePath)
        .setChooserTitle(title)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The read-permission flag lets the chosen app open the content URI.
    startActivity(shareIntent)
}
