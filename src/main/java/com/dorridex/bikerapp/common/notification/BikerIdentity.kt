package com.dorridex.bikerapp.common.notification

import json.JsonKey

/**
 * Read from the JSON key identityToken. The token may be null.
 */
data class BikerIdentity(@JsonKey("identityToken") val identityToken: String?)
