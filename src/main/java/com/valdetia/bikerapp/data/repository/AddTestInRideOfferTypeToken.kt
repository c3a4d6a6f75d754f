/*
 * Gson type token for a map with string keys and string values.
 */
package com.valdetia.bikerapp.data.repository

import com.google.gson.reflect.TypeToken

internal class AddTestInRideOfferTypeToken : TypeToken<Map<String, String>>()
