/*
 * Gives Gson the Map<String, String> type used to parse test broadcast payloads.
 */
package com.dorridex.bikerapp.data.repository

import com.google.gson.reflect.TypeToken

class TestInRideOfferTypeToken : TypeToken<Map<String, String>>()
