/*
 * Requests one page of a biker's order history, with twenty entries per page unless pageSize is
 * set.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class OrderHistoryRequest(
    @SerializedName("bikerId")
    var bikerId: Long = 0,
    @SerializedName("pageNumber")
    var pageNumber: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 20
): BaseRequest()
