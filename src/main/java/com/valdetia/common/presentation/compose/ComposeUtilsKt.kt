/*
 * Provides composable helpers that turn an Android drawable id into a raster Bitmap and a
 * TextStyle into a Typeface. Both read composition locals and cache their result with remember, so
 * recompositions reuse the bitmap or resolved font until their keys change. The bitmap helper
 * first reads the resource's file name: a missing id is reported to analytics and yields null, and
 * an XML drawable throws before any decoding.
 */
@file:JvmName("ComposeUtilsKt")

package com.valdetia.common.presentation.compose

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import analytics.reporting.AnalyticsProvider

/**
 * Gets an image from resources as a Bitmap disallowing XML resources to be passed in.
 */
@Composable
fun bitmapResource(@DrawableRes id: Int): Bitmap? {
    // Check if the resource is a valid bitmap resource
    val resources = LocalResources.current
    // One TypedValue is kept per call site; getValue overwrites it on every composition.
    val value = remember { TypedValue() }
    val name =
        try {
            // Passing true follows resource references, so value.string holds the name of the file
            // actually used.
            resources.getValue(id, value, true)
            value.string
        } catch (e: Resources.NotFoundException) {
            AnalyticsProvider.get().reportEvent("resource not found") {
                putString("exception in", "Resources.getValue() during bitmapResource()")
                putString("error", e.toString())
            }
            return null
        }
    // A null name counts as not vector; the check ignores case, so ".XML" is rejected too.
    val isVector = name?.endsWith(".xml", ignoreCase = true) ?: false
    if (isVector) {
        throw IllegalStateException("xml Drawables or Vector based assets are not supported!")
    }
    val context = LocalContext.current
    val theme = context.getTheme()
    // Changing the file name, the id or the theme decodes the bitmap again.
    return remember(name, id, theme) {
        ImageBitmap.imageResource(resources, id).asAndroidBitmap()
    }
}

/** Resolves the font of this text style into an Android [Typeface]. */
@Composable
fun TextStyle.toTypeFace(): Typeface {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val typeface =
        remember(fontFamilyResolver, this) {
            // Unset style attributes fall back to these defaults before resolving.
            val fontWeight = fontWeight ?: FontWeight.Normal
            val fontStyle = fontStyle ?: FontStyle.Normal
            val fontSynthesis = fontSynthesis ?: FontSynthesis.All
            fontFamilyResolver.resolve(
                fontFamily,
                fontWeight,
                fontStyle,
                fontSynthesis
            )
        }
    // resolve yields a State, and its current value is cast to Typeface.
    return typeface.value as Typeface
}
