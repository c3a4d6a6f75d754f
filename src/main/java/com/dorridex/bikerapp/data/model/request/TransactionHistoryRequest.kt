/*
 * Paged transaction-history request; by default it asks for page 0 with 20 entries per page.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(
    @SerializedName("bikerId")
    var bikerId: Long = 0,
    @SerializedName("pageNumber")
    var pageNumber: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 20
) : BaseRequest()
