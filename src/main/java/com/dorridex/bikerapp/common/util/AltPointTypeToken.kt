/*
 * Gives Gson the android.graphics.Point type for AltPointPrefDelegate to deserialize.
 */
package com.dorridex.bikerapp.common.util

import android.graphics.Point
import com.google.gson.reflect.TypeToken

class AltPointTypeToken : TypeToken<Point>()
