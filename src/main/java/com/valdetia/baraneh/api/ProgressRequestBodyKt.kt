/*
 * Shorthand that wraps any RequestBody in ProgressRequestBody with an upload progress listener.
 */
package com.valdetia.baraneh.api

import okhttp3.RequestBody

internal fun RequestBody.withListener(
    listener: (uploaded: Long, total: Long) -> Unit
): ProgressRequestBody = ProgressRequestBody(
    delegate = this,
    listener = listener
)
