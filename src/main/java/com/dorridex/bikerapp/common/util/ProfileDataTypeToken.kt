/*
 * Captures ProfileData as a runtime Type for Gson.
 */
package com.dorridex.bikerapp.common.util

import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.data.model.response.ProfileData

class ProfileDataTypeToken : TypeToken<ProfileData>()
