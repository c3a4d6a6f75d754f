/*
 * Builds the Retrofit implementation of InboxApi through the interface's companion Factory.
 */
package com.valdetia.inbox.data

import api.InboxApi
import retrofit2.Retrofit

interface InboxApiProvider {
    companion object Factory {
        fun createService(retrofit: Retrofit): InboxApi = retrofit.create(InboxApi::class.java)
    }
}
