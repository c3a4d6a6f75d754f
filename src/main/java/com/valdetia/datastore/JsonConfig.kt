package com.valdetia.datastore

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal object JsonConfig {

  val json = Json {
    configureJson(this)
  }

  private fun configureJson(builder: JsonBuilder) {
    // Extra fields in stored JSON are skipped instead of failing decoding.
    builder.ignoreUnknownKeys = true
    // Stored deliveries hold maps keyed by Id (an object, not a string).
    builder.allowStructuredMapKeys = true
  }
}
