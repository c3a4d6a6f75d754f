/*
 * Captures ConfigData as a runtime Type for Gson deserialization.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.data.model.request.ConfigData

class ConfigDataTypeToken : TypeToken<ConfigData>()
