/*
 * Keeps the DesirePlace element type of the list visible to Gson at runtime.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.reflect.TypeToken
import places.DesirePlace

class DesirePlaceListTypeToken : TypeToken<ArrayList<DesirePlace>>()
