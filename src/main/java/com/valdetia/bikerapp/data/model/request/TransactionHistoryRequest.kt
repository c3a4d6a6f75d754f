/*
 * Gson body requesting one page of a biker's transaction history; pages hold 20 entries unless
 * set.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(
    @SerializedName("bikerId")
    var bikerId: Long = 0,

    @SerializedName("pageNumber")
    var pageNumber: Int = 0,

    @SerializedName("pageSize")
    var pageSize: Int = 20,
) : BaseRequest()
