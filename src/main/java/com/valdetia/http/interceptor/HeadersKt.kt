/*
 * Adds a Request check that is true when the named header has any value.
 */
package com.valdetia.http.interceptor

import okhttp3.Request

fun Request.hasHeader(headerName: String): Boolean = header(headerName) != null
