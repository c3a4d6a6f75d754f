/*
 * Reads a whole asset file as text and closes the stream afterwards.
 */
package com.valdetia.baraneh.extensions

import android.content.res.AssetManager

fun AssetManager.readTextFile(fileName: String): String {
    return open(fileName).bufferedReader().use { it.readText() }
}
