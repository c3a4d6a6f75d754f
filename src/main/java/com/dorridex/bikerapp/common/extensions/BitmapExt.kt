package com.dorridex.bikerapp.common.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The image resource [resId] as a bitmap; null when it does not decode (a vector or adaptive icon). */
fun decodeBitmap(resources: Resources, resId: Int): Bitmap? = BitmapFactory.decodeResource(resources, resId)
