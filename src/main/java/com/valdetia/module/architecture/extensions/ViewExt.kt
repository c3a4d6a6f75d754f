/*
 * Helpers for capturing and inspecting views: a view is drawn into an ARGB bitmap, which
 * saveScreenshot writes as a PNG to the path screenshotFile builds under the cache directory.
 * Others walk up the parent chain by id, look up a constructor by parameter type, run a callback
 * after one layout pass and detach a view.
 */
package com.valdetia.module.architecture.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor

fun View.bitmap(): Bitmap {
    // Sized from the measured dimensions, so the view must already be measured; a zero width or
    // height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    if (background != null) {
        background.draw(canvas)
    } else {
        canvas.drawColor(Color.WHITE)
    }
    canvas.save()

    this.draw(canvas)
    canvas.restore()
    return bitmap
}

/**
 * Walks up from this view through its parents and returns the first one with the given [id]
 */
fun View?.firstWithId(@IdRes id: Int): View? {
    var v = this
    // Checks this view first, then each parent; a null receiver or a parent that is not a View
    // ends the walk with null.
    while (v == null || v.id != id) {
        val parent: Any? = v?.parent
        v = if (parent is View) parent else null
        if (v == null) {
            v = null
            break
        }
    }
    return v
}

/**
 * Finds a constructor taking [cls], falling back to the superclasses of [cls]
 */
fun Class<*>.getConstructorWithTypeOrSuperTypes(cls: Class<*>): Constructor<*>? =
    try {
        this.getConstructor(cls)
    } catch (e: Exception) {
        // On no exact match, retries with the superclass of cls until one matches or the hierarchy
        // runs out.
        cls.superclass?.let { getConstructorWithTypeOrSuperTypes(it) }
    }?.also { it.isAccessible = true }

inline fun View.observeGlobalLayoutOnce(crossinline observer: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                // Removed before the callback runs, so it fires only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                observer.invoke()
            } catch (e: Exception) {
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun View.removeFromParent() {
    ((parent as? ViewGroup) as? ViewGroup)?.removeView(this)
}

fun Bitmap.saveScreenshot(context: Context, filename: String) {
    try {
        FileOutputStream(context.screenshotFile(filename)).use { out ->
            this.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

fun Context.screenshotFile(filename: String) = File(cacheDir, "screenshots/$filename").also { file ->
    file.parentFile?.mkdirs()
}
