/*
 * Captures ArrayList<Long> as a runtime Type, which erasure would otherwise lose, for Gson.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<ArrayList<Long>>()
