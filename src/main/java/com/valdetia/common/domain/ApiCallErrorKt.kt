/*
 * Returns the key of a client error, or null for any other ApiCallError.
 */
package com.valdetia.common.domain

fun ApiCallError.clientErrorKey(): String? {
    return if (this is ApiCallError.ClientError) {
        key
    } else {
        null
    }

}
